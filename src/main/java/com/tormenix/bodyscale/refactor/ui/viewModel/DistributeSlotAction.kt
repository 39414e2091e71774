/*
 * Closed set of two actions: one carries an enable flag, the other has no data.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class DistributeSlotAction {
    data class UpdateDistributeEnable(val enable:Boolean) : DistributeSlotAction()
    object SyncUserSettingAndInfo : DistributeSlotAction()
}
