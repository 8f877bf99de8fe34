package com.zenroro.families.https;

import lombok.Data;

/**
 * The reply envelope without its payload.
 */
@Data
public class BaseRequestBean {
    private int status;
    private String msg;
    private boolean success;
}
