/*
 * Helpers used by the scale screens. They save a user's weight unit locally and try to upload it,
 * decide from the connected scale whether pregnancy mode applies, ask the server whether a scale
 * is on Wi-Fi, format a device version for display, and order items by a user's field list. Upload
 * results and pregnancy switch states are kept in MMKV under keys that end in a user id.
 */
package com.tormenix.common.refactor.function

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.base.EventType
import com.tormenix.common.refactor.enums.VariousTypeI
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

object CommonFunction {

    //同步用户体重单位
    fun syncUserWeightInfo(weightUnit: Int) {
        // Runs on the network thread because it reads the database and may call Retrofit's
        // blocking execute(). If no user row is found, nothing happens.
        ThreadUtils.netWorkThread.execute {
            val selectUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (selectUser != null) {
                // When isNormalMode is 1, the unit is only stored and broadcast, and the sync flag
                // is left as it was.
                if (selectUser.isNormalMode == 1) {
                    AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(selectUser.id, weightUnit)
                    EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                } else {
                    // When offline, the local change is still applied and broadcast, and the flag
                    // is set to false so the server copy is marked stale.
                    if (!NetworkUtils.isConnected()){
                        AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(selectUser.id, weightUnit)
                        EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                        MMKVUtils.putBoolean("tag_is_syn_weight_unit" + selectUser.id,false)
                        return@execute
                    }

                    val header = HashMap<String, Any>()
                    header["userId"] = (selectUser.id).toString()
                    header["token"] = selectUser.token
                    val body = HashMap<String, Any>()
                    body["weightUnit"] = weightUnit
                    try {
                        // The local update and the ChangeUnit event come before the request, so
                        // the screen shows the new unit whatever the server answers. The flag then
                        // records whether the upload took.
                        AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(selectUser.id, weightUnit)
                        EventBus.getDefault().post(EventType.ChangeUnit(DeviceConstant.DeviceCategoryEnum.SCALE, weightUnit))
                        val responseCall: Call<BaseResponse<Any>> = RetrofitUtils.service.setUserWeight(body)
                        val response: Response<BaseResponse<Any>> = responseCall.execute()
                        if (response != null && response.isSuccessful) {
                            val apiObjectBaseResponse: BaseResponse<Any>? = response.body()
                            // Only an HTTP success whose body has code 101 sets the flag to true.
                            // A failed reply, a null body, any other code or an exception leaves
                            // it false.
                            if (apiObjectBaseResponse != null && apiObjectBaseResponse.code == 101) {
                                MMKVUtils.putBoolean("tag_is_syn_weight_unit" + selectUser.id, true)
                            } else {
                                MMKVUtils.putBoolean("tag_is_syn_weight_unit" + selectUser.id, false)
                            }
                        } else {
                            MMKVUtils.putBoolean("tag_is_syn_weight_unit" + selectUser.id, false)
                        }
                    } catch (e: Exception) {
                        MMKVUtils.putBoolean("tag_is_syn_weight_unit" + selectUser.id, false)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Returns null when no scale is connected. Otherwise the first value is whether the scale
     * supports pregnancy mode (model "R-A016", or a TFT or RMSB04 type), and the second is the
     * stored switch, forced false when unsupported.
     */
    fun getPregnantInfo(masterUser:User?): Pair<Boolean, Boolean>? {
        val connectDevice = ScaleConnectStateManager.getConnectDevice() ?: return null

        val sw = if (connectDevice.deviceObject is TormenixBleDevice &&
            (connectDevice.deviceObject as TormenixBleDevice).deviceModel == "R-A016") {
            true
        } else {
            DeviceConstant.DeviceType.isTftScale(connectDevice.deviceType) || DeviceConstant.DeviceType.isRmsb04Scale(connectDevice.deviceType)
        }

        return if (sw) {
            val switchState = MMKVUtils.getBoolean("tag_is_open_pregnant${masterUser?.id}", false)
            Pair(true, switchState)
        } else {
            Pair(false, false)
        }
    }

    /**
     * Narrower than getPregnantInfo: only model "R-A016" on a TormenixBleDevice counts, and no
     * connection gives false.
     */
    fun isPregnantScale(): Boolean {
        val connectDevice = ScaleConnectStateManager.getConnectDevice() ?: return false
        return if (connectDevice.deviceObject is TormenixBleDevice &&

            (connectDevice.deviceObject as TormenixBleDevice).deviceModel == "R-A016") {
            true
        } else {
            false
        }
    }

    fun isPregnantScale(device: Device): Boolean {
        return device?.deviceModel == "R-A016"
    }

    /**
     * Reads the same MMKV key as getPregnantInfo, whatever scale is connected.
     */
    fun getPregnantModeOpenState(masterUser:User?): Boolean {
        return MMKVUtils.getBoolean("tag_is_open_pregnant${masterUser?.id}", false)
    }

    /**
     * Sends the MAC as deviceNumber and returns the response's healthPairWifi flag.
     */
    suspend fun doubleScaleIsNet(remoteRepository: RemoteRepository,mac:String): Boolean {
        val data: BaseResponse<NetworkState> = remoteRepository.scaleIsNet(
            RHHttpUtil.getRequestBody(mutableMapOf<String,String>(
                "deviceNumber" to mac
            ))
        )
        return data.data.healthPairWifi
    }

    //优先使用固件版本，没有时从型号括号内解析版本
    fun getVersionShow(device: Device): String {
        var firmwareVersion = device.firmwareVersion
        val deviceModel = device.deviceModel
        LogUtils.d("firmwareVersion: ${firmwareVersion}")
        // Empty, "0" and "00" count as no firmware version. Otherwise "V" is prefixed only when no
        // V appears in either case, so "1.2" becomes "V1.2" and "v1.2" is kept.
        if (!TextUtils.isEmpty(firmwareVersion)&&!firmwareVersion.equals("0")&&!firmwareVersion.equals("00")){
            if (firmwareVersion!!.uppercase(Locale.getDefault()).contains("V") == false) {
                firmwareVersion = "V$firmwareVersion"
            }
            LogUtils.d("firmwareVersion: ${firmwareVersion}")
            return firmwareVersion!!
        }else{
            // The fallback takes the text between the first "(" and the last ")" of the model,
            // unless the model contains "V0". A value without a dot gets ".0": "Scale(3)" gives
            // "3.0". Without both parentheses, "--" is returned.
            if (deviceModel!!.indexOf("(") != -1
                && deviceModel.indexOf(")") != -1
                && !deviceModel.contains("V0")
            ) {
                var betweenParentheses =
                    deviceModel.subSequence(deviceModel.indexOf("(") + 1, deviceModel.lastIndexOf(")"))
                if (!betweenParentheses.contains(".")) {
                    betweenParentheses = "$betweenParentheses.0"
                }
                LogUtils.d("firmwareVersion: ${betweenParentheses}")
                return betweenParentheses.toString()
            } else {
                return "--"
            }
        }
    }

    //the form the scale screens call: CommonFunction.sortIndexByUserSetting(list, sortList)
    @JvmName("sortIndexByUserSettingOf")
    fun <T : VariousTypeI> sortIndexByUserSetting(list: MutableList<T>, sortList: ArrayList<String>) =
        list.sortIndexByUserSetting(sortList)

    /**
     * Sorts in place and returns the same list. The JvmName above keeps the wrapper's JVM
     * signature apart from this extension's. Listed fields follow sortList order and unlisted ones
     * go last in their old order, since sortWith is stable. With sortList ["b","a"] and fields a,
     * c, b the result is b, a, c.
     */
    fun <T : VariousTypeI> MutableList<T>.sortIndexByUserSetting(
        sortList: ArrayList<String>,
    ): MutableList<T> {
        this.sortWith(Comparator { o1: T, o2: T ->
            val index1: Int = getIndexFromUserSettingList(o1.variousType.databaseField, sortList)
            val index2: Int = getIndexFromUserSettingList(o2.variousType.databaseField, sortList)
            if (index1 == -1 && index2 == -1) return@Comparator 0
            if (index1 == -1) return@Comparator 1
            if (index2 == -1) return@Comparator -1
            return@Comparator index1.compareTo(index2)
        })
        return this
    }

    //获取field在userSettingList中的index，找不到返回-1
    fun getIndexFromUserSettingList(field: String, userSettingList: List<String>): Int {
        // The first match wins, so a field listed twice sorts by its earlier entry.
        for (i in userSettingList.indices) {
            if (userSettingList[i] == field) {
                return i
            }
        }
        return -1
    }
}
