/*
 * Actions for the unit settings screen: initialise it, or sync a chosen mileage unit.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module.enums.MileageUnit

sealed class RingUnitSettingAction {
    object Init : RingUnitSettingAction()
    data class SyncUserInfo(val mileageUnit: MileageUnit) : RingUnitSettingAction()
}
