/*
 * Shared helpers for the smart-scale screens: they inflate a list header, turn a pair of hex-style
 * status codes from a failed Wi-Fi setup or OTA upgrade into a message and a list of suggested
 * steps, and convert scale status and firmware objects. Other helpers read the local database
 * singleton and MMKV flags keyed by user id to decide binding, red dots and display settings. The
 * functions keep no state of their own and can be called in any order. getReason, getSolution and
 * getOtaSolution match on the same code1 strings, so a new code has to be added to each of them.
 */
package com.tormenix.common.functions

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.getString
import com.tormenix.module.constant.Constant
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData

/**
 * Inflates the no-Wi-Fi header row with the given title. bottom is in dp and becomes bottom-only
 * padding, for example 8 gives DpUtils.dip2px(8f) px. Only isSingleLine == true clips the title to
 * one line ending in an ellipsis, so passing null behaves like false.
 */
fun adapterHeadView(context: Context, title: String, bottom: Int?, isSingleLine: Boolean? = true): View {
    val view = View.inflate(context, R.layout.item_head_no_wifi, null)
    val headTitle = view.findViewById<TextView>(R.id.headTitle)
    headTitle.text = title
    headTitle?.let {
        it.text = title
        bottom?.let { b ->
            it.setPadding(0,0,0, DpUtils.dip2px(b.toFloat()))
        }
        if (isSingleLine == true) {
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }
    return view
}

// Error message for a failed Wi-Fi (type 1) or OTA process, followed by both codes
fun getReason(type:Int,code1: String, code2: String):String{
    LogUtils.d("$code1,$code2")
    // Codes are matched as exact strings, so "0x000c" in lower case does not match "0x000C" and
    // falls through to the type-based default. Every message ends with both codes in brackets, for
    // example "...\n[0x0008][0x0001]".
    when(code1){
        "0x0001","0x0002"->{
            return getString(com.tormenix.common.R.string.key_wifi_finish_error1)+"\n[$code1][$code2]"
        }
        "0x0003","0x0004","0x0005","0x0006","0x0007","0x000C","0x000D","0x000E","0x000F","0xFFFF"->{
            return getString(com.tormenix.common.R.string.key_wifi_finish_error2)+"\n[$code1][$code2]"
        }
        "0x0008"->{
            return getString(com.tormenix.common.R.string.key_wifi_finish_error3)+"\n[$code1][$code2]"
        }
        "0x0009","0x000A"->{
            return getString(com.tormenix.common.R.string.key_wifi_finish_error4)+"\n[$code1][$code2]"
        }
        "0x000B"->{
            // 0x000B reuses the message for 0x0001 and 0x0002.
            return getString(com.tormenix.common.R.string.key_wifi_finish_error1)+"\n[$code1][$code2]"
        }
        "0x0010"->{
            // 0x0010 returns the OTA message even when type is 1.
            return getString(com.tormenix.common.R.string.key_ota_finish_error1)+"\n[$code1][$code2]"
        }
    }
    // This is reached only for codes not listed above. Type 1 gets the Wi-Fi fallback and every
    // other type gets the OTA fallback.
    return if(type==1) getString(com.tormenix.common.R.string.key_wifi_finish_error5)+"\n[$code1][$code2]" else getString(com.tormenix.common.R.string.key_ota_finish_error2)+"\n[$code1][$code2]"
}

// Suggested steps for a failed Wi-Fi configuration
fun getSolution(code1: String, code2: String,mac:String):List<String>{
    val data = mutableListOf<String>()
    // code2 only matters for 0xFFFF, and mac is only used for 0x000B. The steps are added in the
    // order they should be shown.
    when(code1){
        "0x0001"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            return data
        }
        "0x0002"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution3))
            return data
        }
        "0x000B"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution3))
            // The device MAC is appended directly to the fourth step's text.
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution4)+mac)
            return data
        }
        "0x0003","0x0004","0x0005","0x0006","0x0007","0x0008","0x0009","0x000A","0x0010"->{
        }
        "0x000C","0x000D","0x000E","0x000F"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
            return data
        }
        "0xFFFF"->{
            // For 0xFFFF, code2 0x8880 gives only solution5, while any other code2 also adds
            // solution7, which is the same list the empty branch ends up with.
            if(code2=="0x8880"){
                data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
                return data

            }else{
                data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
                data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution7))
                return data
            }
        }
        else->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution6))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution3))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution7))
            return data
        }
    }
    data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
    data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution7))
    return data

}
// Suggested steps for a failed OTA upgrade
fun getOtaSolution(code1: String, code2: String):List<String>{
    val data = mutableListOf<String>()
    // This mirrors getSolution but never adds solution3 or the MAC step. 0x0001, 0x0002 and 0x000B
    // all give solution1 and solution2, and the second step in the later cases is the OTA-specific
    // solution4.
    when(code1){
        "0x0001"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            return data
        }
        "0x0002"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            return data
        }
        "0x000B"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution1))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution2))
            return data
        }
        "0x0003","0x0004","0x0005","0x0006","0x0007","0x0008","0x0009","0x000A","0x0010"->{
        }

        "0x000C","0x000D","0x000E","0x000F"->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
            return data
        }
        "0xFFFF"->{
            // Any of these three code2 values gives only solution5. Every other code2 gives the
            // same two steps as the empty branch.
            if(code2=="0x8880"||code2=="0xFFB0"||code2=="0xFFB4"){
                data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
                return data

            }else{
                data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
                data.add(data.getString(com.tormenix.common.R.string.key_ota_finish_error_solution4))
                return data
            }
        }
        else->{
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution6))
            data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
            data.add(data.getString(com.tormenix.common.R.string.key_ota_finish_error_solution4))
            return data
        }
    }
    data.add(data.getString(com.tormenix.common.R.string.key_wifi_finish_error_solution5))
    data.add(data.getString(com.tormenix.common.R.string.key_ota_finish_error_solution4))
    return data

}

fun isTFTScale(deviceType: String?): Boolean {
    return DeviceConstant.DeviceType.isTftScale(deviceType)
}

fun isBindingTft(userId: String): Boolean {
    // A userId that is not numeric makes toLong throw, and that exception is caught here together
    // with any database error, so both cases give false.
    return try {
        AppDataBase.getInstance().deviceDao().queryDeviceModel(
            DeviceConstant.supportAvatarScales,
            userId.toLong()
        ).let {
            // True when the user has at least one device whose model is in supportAvatarScales.
            it != null && it.size > 0
        }
    } catch (e: Exception) {
        false
    }
}

fun getTftWifiBundle(mac: String): Bundle? {
    val device = AppDataBase.getInstance().deviceDao().queryDeviceByMac(mac)
    device?.let {
        // A device is only accepted if its deviceType equals the tag of one of the lfWifiScales
        // entries. An unknown MAC or any other type returns null.
        val typeList = DeviceConstant.lfWifiScales.map { it.tag }
        if (typeList.contains(it.deviceType)) {
            // The receiving screen reads these three keys, so renaming a key breaks it.
            return Bundle().apply {
                putString(Constant.DEVICE_MAC, it.mac)
                putString("deviceNumber", it.deviceNumber)
                putString("deviceType", it.deviceType)
            }
        }
    }
    return null
}

fun getTftDisplaySetting(userId: Long): UserSettingData? {
    // This is the user's setting row of type TFT_SCALE_EXHIBIT, and it is null when none is
    // stored.
    return  AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(userId, UserSettingType.TFT_SCALE_EXHIBIT.type)
}

fun updateInfoToDevice(mac: String): Device {
    return  AppDataBase.getInstance().deviceDao().queryDeviceByMac(mac)
}

fun updateInfoToUpgradeDevice(deviceFirmwareData: DeviceFirmwareData): UpgradeDevice {
    // The current firmware version goes in the first slot and the latest one in the fourth. The
    // fixed literals and the empty string fill the slots in between, and release note, popup flag
    // and firmware type close the list.
    return UpgradeDevice(
        deviceFirmwareData.currentOtaInfo.firmwareVersion,
        "aa*aa",
        "aa*aa",
        deviceFirmwareData.lastOtaInfo.firmwareVersion,
        "aa*aa",
        "aa*aa",
        "",
        deviceFirmwareData.lastReleaseNote,
        deviceFirmwareData.lastPopup,
        deviceFirmwareData.firmwareType
    )
}

fun userRedDotIsShow(userId: String): Boolean {
    // The flag defaults to true, so the dot shows until "tft_avatar_dot<userId>" is stored as
    // false. Because && short-circuits, the database query in isBindingTft runs only while the
    // flag is true.
    var tftAvatarDot = MMKVUtils.getBoolean("tft_avatar_dot$userId", true)
    return tftAvatarDot && isBindingTft(userId)
}

fun displayRedDotIsShow(deviceType: String): Boolean {
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    // The branches run in order: no stored user or a tourist account hides the dot before the
    // device type is checked. Otherwise the per-user "tft_setting_<id>" flag decides, and it
    // defaults to true.
    return when {
        user == null -> false
        user.isTourists() -> false
        !DeviceConstant.DeviceType.isTftScale(deviceType) -> false
        else ->  MMKVUtils.getBoolean("tft_setting_${user.id}", true)
    }
}

/**
 * Copies the nine status fields one by one into a new BimobScaleStatusData, and any other field
 * keeps its default. A field added to the source type is not carried over unless it is copied
 * here.
 */
fun getScaleState(colorWifiScaleStatusData: ColorWifiScaleStatusData): BimobScaleStatusData {
    val state = BimobScaleStatusData()
    state.status = colorWifiScaleStatusData.status
    state.weightUnit = colorWifiScaleStatusData.weightUnit
    state.weightPrecision = colorWifiScaleStatusData.weightPrecision
    state.offlineDataNum = colorWifiScaleStatusData.offlineDataNum
    state.deviceStatus = colorWifiScaleStatusData.deviceStatus
    state.electricQuantity = colorWifiScaleStatusData.electricQuantity
    state.wifiStatus = colorWifiScaleStatusData.wifiStatus
    state.wifiErrorNum = colorWifiScaleStatusData.wifiErrorNum
    state.otaStatus = colorWifiScaleStatusData.otaStatus
   return state
}
