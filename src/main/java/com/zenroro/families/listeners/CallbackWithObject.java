/*
 * Callback contract that passes one untyped Object to the implementer through with.
 */
package com.zenroro.families.listeners;

public interface CallbackWithObject {
    public void with(Object o);
}
