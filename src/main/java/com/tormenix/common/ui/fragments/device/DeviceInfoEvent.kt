/*
 * Lists the closed set of device-info events; because the class is sealed, a when over them can be
 * exhaustive.
 */
package com.tormenix.common.ui.fragments.device

import androidx.annotation.DrawableRes
import com.tormenix.common.ui.adaper.DeviceInfoCarrier

sealed class DeviceInfoEvent{
    /**
     * imgRes must be a drawable resource id, and pregnantMode is nullable, so null is a third
     * state beside true and false.
     */
    data class SetDeviceInfoData(  @DrawableRes val imgRes: Int,
                                   val pregnantMode:Boolean?,
                                   val data:List<DeviceInfoCarrier>,
                                   val deviceType:String,
                                   val id:String,
                                    val isTourists:Boolean) : DeviceInfoEvent()

    data class RefreshFirmwareVersion(val type: String,val version: String,val needUpgrade:Boolean): DeviceInfoEvent()

    object ShowPregnantConfirm:DeviceInfoEvent()
}
