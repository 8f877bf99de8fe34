/*
 * Reply envelope whose object is a list of BaseNoticeInfo items.
 */
package com.zenroro.families.bean.visit;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BaseNoticeInfo1 {
    private int status;
    private String msg;
    private boolean success;
    private ArrayList<BaseNoticeInfo> object;
}
