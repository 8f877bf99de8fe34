package com.zenroro.families.book.vip;

/**
 * Element type of a list VipActivity creates and leaves empty.
 */
public class CoursesType {
}
