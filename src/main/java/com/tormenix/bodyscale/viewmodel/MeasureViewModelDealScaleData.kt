/*
 * After a delay, takes the pending reading from _waitAllocationData and updates the base weight. A
 * confirmed reading goes to handlerResistance. An unconfirmed one may push a stored weight back to
 * the scale, shows the preliminary data, checks the network state for WSP data and emits a
 * not-recorded toast. The pending value is cleared at the end on every path.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ScaleDataUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.getString
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import kotlinx.coroutines.delay

internal suspend fun MeasureViewModel.dealScaleDataState(delayTime: Long, user: User, isConfirm: Boolean, needToast: Boolean) {
    delay(delayTime)
    // Read after the delay, so any value set or cleared during the wait is what gets processed.
    val scaleCarrier = _waitAllocationData.value
    if (scaleCarrier != null) {
        updateScaleBaseWeight(user, scaleCarrier.weightValue, scaleCarrier.data)
        if (isConfirm) {
            handlerResistance(user, needToast, scaleCarrier)
        } else {
            val scaleDate = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
            if (YkbScaleDeviceType.isUserScale(ScaleDataUtils.getDeviceTypeByData(scaleCarrier.data))) {
                // The weight is sent only for user-type scales when categoryType and isNormalMode
                // are both 0. It is also sent only when a latest stored record exists, and that
                // record supplies the weight.
                if (user.categoryType == 0) {
                    if (user.isNormalMode == 0) {
                        if (scaleDate != null) BleManager.settingYkbWspWeight(scaleDate.weight)
                    }
                }
            }
            emitEvent(MeasureScaleEvent.ShowPreScaleData)
            if (scaleCarrier.data is FinallWSPBodyScaleData) {
                getScaleIsNetwork(user, scaleCarrier.data.mac, scaleCarrier)
            }
            emitEvent(MeasureScaleEvent.ShowToast(scaleCarrier.getString(R.string.key_measure_no_recorded)))
        }
    }
    // Clearing here means a repeated call finds null and only waits.
    _waitAllocationData.value = null
}
