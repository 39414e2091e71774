/*
 * Sealed, so a when over these singleton actions can be exhaustive.
 */
package com.tormenix.module_ring.test

sealed class RingHomeAction {
    object Init : RingHomeAction()
    object StartScan : RingHomeAction()
    object StopScan : RingHomeAction()
}
