/*
 * Status, msg and success, plus one string value, with accessors generated by Lombok.
 */
package com.zenroro.families.bean.visit;

import lombok.Data;

@Data
public class BaseNoticeInfo {
    private int status;
    private String msg;
    private boolean success;
    private String value;
}
