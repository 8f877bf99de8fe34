/*
 * Status, message and success flag of a reply, with accessors generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class CodeInfo {
    private int status;
    private String msg;
    private boolean success;
}
