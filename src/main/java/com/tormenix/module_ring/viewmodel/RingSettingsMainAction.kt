/*
 * The single action for the ring settings screen, which asks it to set up its adapter data.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingSettingsMainAction {

    object InitAdapterData : RingSettingsMainAction()
}
