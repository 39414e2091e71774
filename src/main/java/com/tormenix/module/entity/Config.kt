package com.tormenix.module.entity

/**
 * The jump rope's current mode: free skipping, or counting down a number of jumps or a time.
 * All off until the rope screens set them.
 */
object Config {
    var freeSkipMode: Boolean = false
    var numberCountDown: Boolean = false
    var timeCountDown: Boolean = false
}
