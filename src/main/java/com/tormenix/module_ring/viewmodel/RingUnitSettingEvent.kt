/*
 * One-shot event for the unit settings screen, telling it to finish.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingUnitSettingEvent {
    object Finish : RingUnitSettingEvent()
}
