/*
 * Declares success and failure callbacks for a face check.
 */
package com.zenroro.prisons.carema

interface FaceListener {
    fun succeed()
    fun failed()
}
