/*
 * Three constants naming a network state; the enum holds nothing else.
 */
package com.calrara.mylibrary.enums;

public enum NetworkTypeEnum {
    NO_SIGNAL, WIFI, MOBILE_FLOW
}
