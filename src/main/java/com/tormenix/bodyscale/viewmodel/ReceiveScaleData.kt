/*
 * Waits timer milliseconds, then turns a final scale reading into a weight and hands it to
 * cacuBmi, taking the weight from a source chosen by the concrete DeviceDataTag type. Users with
 * categoryType 1 never reach cacuBmi. A TFT colour scale is sent its final-data reply only after
 * cacuBmi.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.ui.dialog.ScaleDataCarrier
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.manager.LfScaleBleManager
import kotlinx.coroutines.delay

/*
接收体脂称数据
DeviceDataTag
FinallWSPBodyScaleData
FinallBodyScaleData
 */

internal suspend fun MeasureViewModel.receiveScaleData(
    timer: Long,
    dataTag: DeviceDataTag,
    user: User
) {
    delay(timer)
    if (dataTag is FinallWSPBodyScaleData) {
        // A null data block yields weight 0.0 instead of skipping the reading.
        val weightFloat: Float = (dataTag.data?.weight ?: 0.0).toFloat()
        if (user.categoryType != 1) {
            cacuBmi(ScaleDataCarrier(weightFloat, dataTag))
        }
    } else if (dataTag is FinallBodyScaleData) {
        var realUser: User? = user
        //methodChange时重新查询选中用户
        if (dataTag.methodChange) {
            // If no selected user is found, realUser is null and the reading is dropped.
            realUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        }
        // The raw value is adjusted by handlerLbUnit using that user's weightUnit.
        val weightFloat: Float? = realUser?.let { handlerLbUnit(dataTag.weightValue.toFloat(), it.weightUnit) }
        if (weightFloat != null) {
            if (realUser?.categoryType != 1) {
                cacuBmi(ScaleDataCarrier(weightFloat, dataTag))
            }
        }

    } else if (dataTag is ColorScaleFinalData) {  //彩屏秤数据
        if (user.categoryType != 1) {
            cacuBmi(ScaleDataCarrier(dataTag.measureWeight.toFloat(), dataTag))
            //TFT彩屏需回复最终数据
            if (dataTag.deviceType == DeviceConstant.DeviceType.DeviceTypeTFTScale.tag) {
                LfScaleBleManager.getInstance()?.finallyDataReply()
            }
        }
    }
}
