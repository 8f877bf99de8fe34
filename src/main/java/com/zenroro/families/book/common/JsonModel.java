package com.zenroro.families.book.common;

/**
 * Result type of JsonCallback.onFinish; no caller reads a member of it.
 */
public class JsonModel {
}
