/*
 * Sealed event type with one case, Dismiss, which carries no data.
 */
package com.tormenix.module_ring.viewmodel

sealed class BloodOxygenManualMeasureEvent {

    object Dismiss : BloodOxygenManualMeasureEvent()
}
