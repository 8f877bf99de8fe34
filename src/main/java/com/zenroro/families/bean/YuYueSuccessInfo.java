/*
 * A Serializable reply of status, msg and success, so YuYueSuccessActivity can read it from its
 * extras.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class YuYueSuccessInfo implements Serializable {
    private int status;
    private String msg;
    private boolean success;
}
