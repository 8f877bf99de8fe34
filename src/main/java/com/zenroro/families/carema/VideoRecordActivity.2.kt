package com.zenroro.families.carema

/**
 * Matched against the "type" intent extra in PlayActivity, whose default of -1 matches neither.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
