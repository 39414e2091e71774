/*
 * Navigation events the ring-to-scale view model emits; the flag says whether the target is the
 * composition scale.
 */
package com.tormenix.module_ring.viewmodel.dialog

sealed class RingGotoScaleEvent {
    data class GotoScaleHome(val isCompositionScale: Boolean = false) : RingGotoScaleEvent()
    data class GotoScaleManually(val isCompositionScale: Boolean = false) : RingGotoScaleEvent()
    object FinishRingActivity : RingGotoScaleEvent()
}
