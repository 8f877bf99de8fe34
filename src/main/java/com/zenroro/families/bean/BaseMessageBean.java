/*
 * Status, message and a nullable Boolean success flag, with accessors generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class BaseMessageBean {
    private int status;
    private String msg;
    private Boolean success;
}
