package com.zenroro.families.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One title/content row of the relative details screen; show10dp puts a gap above it.
 */
@Data
@AllArgsConstructor
public class PrisonDetailBean {
    private String title;
    private String content;
    private boolean show10dp;
}
