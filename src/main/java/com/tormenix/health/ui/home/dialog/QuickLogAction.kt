/*
 * Defines the closed set of quick-log actions. Two singleton objects stand for commands without
 * parameters, and data classes carry the payload each other action needs. Because the class is
 * sealed, a when over QuickLogAction can be exhaustive without an else branch.
 */
package com.tormenix.health.ui.home.dialog

import android.os.Bundle
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.module_ble.bodyfat.DeviceDataTag

sealed class QuickLogAction {
    object WeightEnter : QuickLogAction()

    object CheckGotoFood : QuickLogAction()

    data class ContentChanged(val contentType: QuickLogContentType) : QuickLogAction()
    data class InitData(val arguments: Bundle?) : QuickLogAction()

    /**
     * Every field has a default, so SetMeasureDataIncome() with no arguments means inMeasureModel
     * false and all three payloads null.
     */
    data class SetMeasureDataIncome(
        val inMeasureModel: Boolean = false,
        val dataMeasureShow: DialogInfoTag? = null,
        val userMeasureProcess: User? = null,
        val dataMeasureProcess: DeviceDataTag? = null
    ) : QuickLogAction()

    data class SetLastProcessData(val data: ScalesDeviceData? = null) : QuickLogAction()
    data class UpdateTitle(
        val scalesDeviceData: ScalesDeviceData?,
        val isEightElectrodes: Boolean
    ) : QuickLogAction()

    data class ReceiveDeviceData(
        val user: User,
        val deviceDataTag: DeviceDataTag
    ) : QuickLogAction()
}
