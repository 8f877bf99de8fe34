package com.zenroro.families.bean;

import lombok.Data;

/**
 * Holds the kind of product being bought ("virtural", "actural", "vip").
 */
@Data
public class IconicData {
    private static final IconicData INSTANCE = new IconicData();
    private String productType;

    public static IconicData getInstance() {
        return INSTANCE;
    }
}
