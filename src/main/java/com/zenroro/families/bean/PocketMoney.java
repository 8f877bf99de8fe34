/*
 * Holds only an id, with getter, setter and equality generated by Lombok.
 */
package com.zenroro.families.bean;

import lombok.Data;

@Data
public class PocketMoney {
    private String id;
}
