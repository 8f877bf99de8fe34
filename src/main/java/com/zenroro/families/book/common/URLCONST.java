package com.zenroro.families.book.common;

import com.zenroro.families.base.BaseApplication;

/**
 * Base URL of the reading calls; paths such as "find" are appended to it.
 */
public class URLCONST {
    public static final String BASE_URL = BaseApplication.getApiServer() + "api/book/";
}
