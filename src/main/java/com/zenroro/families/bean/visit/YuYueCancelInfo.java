/*
 * Status, message and success flag of a reply, with accessors generated by Lombok.
 */
package com.zenroro.families.bean.visit;

import lombok.Data;

@Data
public class YuYueCancelInfo {
    private int status;
    private String msg;
    private boolean success;
}
