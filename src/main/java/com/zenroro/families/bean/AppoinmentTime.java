/*
 * Empty serializable type with no fields; it carries only its type.
 */
package com.zenroro.families.bean;

import java.io.Serializable;

public class AppoinmentTime implements Serializable {
}
