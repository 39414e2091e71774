/*
 * Builds the configuration handed to the QN scale SDK and works out a device's version label.
 * getQNUserScaleConfig chooses between visitor mode, registering the user, or switching to a slot
 * the user already holds, and lists which of slots 1 to 8 to delete. getYKBDeviceVersion prefers
 * the firmware version; otherwise it takes the text in parentheses of the device name, looking the
 * model up by MAC in the local database when no name is given.
 */
package com.tormenix.module_ble.bodyfat

import android.content.Context
import android.util.Log
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNIndicateConfig
import com.qn.device.out.QNUser
import com.qn.device.out.QNUserScaleConfig
import com.qn.device.out.QNWiFiConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.TimeUtils
import java.util.Date

object YKBConfig {
    /**
     * Every option on the indicate config is switched on.
     */
    fun getIndicateConfig(): QNIndicateConfig {
        val config = QNIndicateConfig()
        config.setShowUserName(true)
        config.setShowBmi(true)
        config.setShowBone(true)
        config.setShowFat(true)
        config.setShowMuscle(true)
        config.setShowWater(true)
        config.setShowHeartRate(true)
        config.setShowWeather(true)
        config.setWeightExtend(true)
        config.setSound(true)
        return config
    }


    fun getQNUserScaleConfig(
        vaUserList: List<VADeviceUser>?,
        user: User,
        context: Context?,
        isHasNet: Boolean,
        qnWiFiConfig: QNWiFiConfig?
    ): QNUserScaleConfig {
        val config = QNUserScaleConfig()

        // Registering a new user is the default; it is cleared only when the user already owns a
        // slot.
        config.isRegist = true
        // Slot passed to buildUser; stays 0 unless the user is found in vaUserList.
        var currentUserIndex = 0
        config.setChange(false)
        config.setVisitor(false)
        config.isCloseMeasureFat = false
        val deleteUserIndex = ArrayList<Int>()
        // Visitor mode applies when isNormalMode is 1, categoryType is 1 or there is no network;
        // deleteUserIndex then stays empty, so no slots are deleted. Only categoryType 1 also
        // turns off fat measurement.
        if (user.isNormalMode == 1 || user.categoryType == 1 || !isHasNet) {
            config.setVisitor(true)
            if (user.categoryType == 1) {
                config.isCloseMeasureFat = true
            }
        } else {
            // 删除秤上未被已知用户占用的坑位
            deleteUserIndex.clear()
            // Every slot starts as a delete candidate, and occupied ones are removed next.
            deleteUserIndex.addAll(arrayListOf(1, 2, 3, 4, 5, 6, 7, 8))
            if (vaUserList != null && vaUserList.isNotEmpty()) {
                val indexList = ArrayList<Int>()
                var vaUser: VADeviceUser? = null
                for (bean in vaUserList) {
                    indexList.add(bean.slot)
                    if (bean.userId == user.id) {
                        vaUser = bean
                    }
                }
                if (indexList.size > 0) {
                    // With slots 2 and 5 occupied, the delete list becomes [1, 3, 4, 6, 7, 8].
                    deleteUserIndex.removeAll(indexList)
                    indexList.clear()
                }
                if (vaUser != null) {
                    config.setRegist(false)
                    config.setChange(true)
                    currentUserIndex = vaUser.slot

                } else {
                    // With eight or more rows and no match for this user, the first listed slot is
                    // freed so registration has room.
                    if (vaUserList.size >= 8) {
                        deleteUserIndex.add(vaUserList[0].slot)
                    }
                }
            }
        }
        // Delete users are set only when at least one slot is listed.
        if (deleteUserIndex.isNotEmpty()) {
            config.setDeleteUsers(deleteUserIndex)
            Log.e("qn-ble-log", "getQNUserScaleConfig: abc * deleteList : $deleteUserIndex")
        }

        if (qnWiFiConfig != null) {
            qnWiFiConfig.setServeUrl(RetrofitUtils.BASE_DUAL_URL)
            config.setWifiConfig(qnWiFiConfig)
        }
        // The id becomes a string, and the height is cut to an Int. A null birthday falls back to
        // the current date; otherwise it is parsed as yyyy-MM-dd. The user callback is empty.
        val qnUser: QNUser = QNBleApi.getInstance(context).buildUser(
            "" + user.id,
            user.height.toInt(),
            if (user.gender == 0) "female" else "male",
            if (user.birthday == null) Date() else TimeUtils.getStringToDate(user.birthday,"yyyy-MM-dd"),
            user.personType,
            UserShape.SHAPE_NONE,
            UserGoal.GOAL_NONE,
            0.0, currentUserIndex, 8,
            Command.getIndicateConfig()
        ) { i, users -> }
        qnUser.setSelfhood(user.method)
        config.setCurUser(qnUser)
        config.setEncryption(RetrofitUtils.DAUL_ENCRYPTION)
        config.setQnAreaType(UserAreaUtils.getUserAreaRegion())
        config.setOtaUrl("https://firmware.example/wsp/ota/prod")
        return config
    }






    fun getYKBDeviceVersion(firmwareVersion: String?, deviceName: String?, mac: String?): String? {

        // Any firmware version other than "0" wins; "1.2" gives "V1.2".
        if (firmwareVersion != null&& firmwareVersion != "0") {
            return "V" + firmwareVersion
        }
        var name = deviceName
        // A blank name becomes null, so the later checks treat it as missing.
        if (name.isNullOrBlank()) {//用于判断字符串为Null 、空串""或空格 =" "
            name = null
        }
        // If both are blank there is nothing to parse or look up.
        if (name.isNullOrBlank() && mac.isNullOrBlank()) {
            return null
        }
        // Any exception, including one from the database query, is swallowed and ends in null.
        try {
            if (!name.isNullOrBlank()) {
                val startIndex = name.indexOf("(") + 1
                val endIndex = name.indexOf(")")
                // The range requires a "(" to exist and at least one character before the first
                // ")"; for "S(A1)" the start is 2, the end is 4 and the result is "A1".
                if (startIndex in 1 until endIndex) {
                    return name.substring(startIndex, endIndex)
                }
            }
            // When the name is blank, the MAC must be non-blank here, so the stored deviceModel is
            // used instead.
            if (name.isNullOrBlank()) {
                val device = AppDataBase.getInstance().deviceDao().queryDeviceByMac(mac)
                name = device?.deviceModel
            }
            if (!name.isNullOrBlank()) {
                val startIndex = name.indexOf("(") + 1
                val endIndex = name.indexOf(")")
                if (startIndex in 1 until endIndex) {
                    return name.substring(startIndex, endIndex)
                }
            }
        } catch (e: Exception) {
        }
        // Reached when neither the name nor the stored model holds text in parentheses.
        return null
    }

}
