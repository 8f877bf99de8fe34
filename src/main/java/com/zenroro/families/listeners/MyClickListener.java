/*
 * Callback with no arguments, fired through click when something is clicked.
 */
package com.zenroro.families.listeners;

public interface MyClickListener {
    void click();
}
