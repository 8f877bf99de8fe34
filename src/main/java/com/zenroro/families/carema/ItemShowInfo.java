package com.zenroro.families.carema;

/**
 * Element type of the recorders' unused showInfoList field.
 */
public class ItemShowInfo {
}
