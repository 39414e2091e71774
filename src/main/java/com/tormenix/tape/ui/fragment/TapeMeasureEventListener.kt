/*
 * Declares a single cancel callback for tape-measure events.
 */
package com.tormenix.tape.ui.fragment

interface TapeMeasureEventListener {

    fun cancel()
}
