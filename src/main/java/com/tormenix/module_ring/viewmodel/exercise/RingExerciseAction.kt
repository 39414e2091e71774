/*
 * Sealed actions: a stateless connection-status check, and an update carrying a RingConnectStatus
 * value to apply.
 */
package com.tormenix.module_ring.viewmodel.exercise

import com.tormenix.module_ble.ring.RingConnectStatus

sealed class RingExerciseAction {
    object CheckConnectStatus : RingExerciseAction()
    data class UpdateConnectStatus(val ringConnectStatus: RingConnectStatus) : RingExerciseAction()
}
