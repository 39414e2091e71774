/*
 * Hands a chosen mileage unit to MileageUnitUtils for syncing, then reports it back through a
 * callback.
 */
package com.tormenix.module_running_machine.ui.setting.viewmodel

import android.app.Application

import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module_running_machine.base.BaseViewModel

class UnitSettingViewModel(application: Application) : BaseViewModel(application) {

    fun saveUnitToService(unit: MileageUnit, callback: (MileageUnit) -> Unit) {
        // Sends only the raw value, but the callback gets the original enum when the sync lambda
        // runs.
        MileageUnitUtils.syncMileageUnit(unit.value) {
            callback(unit)
        }
    }
}
