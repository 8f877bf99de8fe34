/*
 * Declares an empty class with no fields or methods.
 */
package com.zenroro.families.book.recommend;

public class ListBean {
}
