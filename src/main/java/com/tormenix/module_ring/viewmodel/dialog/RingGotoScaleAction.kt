/*
 * Actions for the ring-to-scale dialog: InitData loads the state that CheckWhereToGo later reads.
 */
package com.tormenix.module_ring.viewmodel.dialog

sealed class RingGotoScaleAction {
    object InitData : RingGotoScaleAction()
    object CheckWhereToGo : RingGotoScaleAction()
}
