/*
 * Reports a selection through select as a bare int id.
 */
package com.zenroro.families.listeners;

public interface SelectListener {
    void select(int id);
}
