/*
 * The one output event asks the manual measurement dialog to close.
 */
package com.tormenix.module_ring.viewmodel.dialog

sealed class HeartRateManualMeasureEvent {
    object Dismiss : HeartRateManualMeasureEvent()
}
