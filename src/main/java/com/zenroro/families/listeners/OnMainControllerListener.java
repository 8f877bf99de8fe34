/*
 * Single callback asking the implementer to request runtime permissions.
 */
package com.zenroro.families.listeners;

public interface OnMainControllerListener {
    void onRequestPermissions();
}
