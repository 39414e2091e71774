/*
 * Singleton that keeps an in-memory list of BaseDeviceBean and offers helpers over the device list
 * cached by ThingHomeSdk. The local list and the SDK list are separate: the uuid lookups scan only
 * devRespBeanList and return the first match, and removal picks between dropping a share and a
 * factory reset.
 */
package com.tormenix.module_ble.core.ble.manager

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.entity.BaseDeviceBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.interior.device.bean.DeviceRespBean
import com.calverex.smart.sdk.api.IResultCallback
import java.util.ArrayList

class TuyaDeviceManager {
    companion object {
        fun getInstance(): TuyaDeviceManager {
            return Helper.instance
        }
    }

    /**
     * getDeviceList hands out this same mutable list, not a copy, so callers see later changes to
     * it.
     */
    private val deviceBeanList: MutableList<BaseDeviceBean> = ArrayList()

    fun setDeviceBeanList(list: List<BaseDeviceBean>) {
        this.deviceBeanList.clear()
        this.deviceBeanList.addAll(list)
    }

    /**
     * No duplicate check is made, so adding the same bean twice stores it twice.
     */
    fun addDeviceBean(baseDeviceBean: BaseDeviceBean) {
        this.deviceBeanList.add(baseDeviceBean)
    }

    fun removeAllDevice() {
        this.deviceBeanList.clear()
    }

    fun getDeviceList(): List<BaseDeviceBean> {
        return this.deviceBeanList
    }

    /**
     * The holder object is initialized on the first getInstance call, which creates the single
     * instance.
     */
    private object Helper {
        val instance: TuyaDeviceManager = TuyaDeviceManager()
    }

    /**
     * 检查涂鸦设备列表中是否已经存在这个设备
     */

    fun deviceExistInTuya(uuid: String?): Boolean {
        // A null or empty uuid returns false without querying the SDK.
        if (!TextUtils.isEmpty(uuid)) {
            val deviceRespBeanList = ThingHomeSdk.getDataInstance().devRespBeanList
            LogUtils.d(GsonUtils.toJson(deviceRespBeanList))
            for (deviceRespBean in deviceRespBeanList) {
                // 设备已经存在
                if (TextUtils.equals(deviceRespBean.uuid, uuid)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * There is no empty check here, and TextUtils.equals treats two nulls as equal, so a null uuid
     * matches an entry whose uuid is null.
     */
    fun getDeviceId(uuid: String?): String? {
        val deviceRespBeanList = ThingHomeSdk.getDataInstance().devRespBeanList
        LogUtils.d(GsonUtils.toJson(deviceRespBeanList))
        for (deviceRespBean in deviceRespBeanList) {
            if (TextUtils.equals(deviceRespBean.uuid, uuid)) {
                return deviceRespBean.devId;
            }
        }
        return null
    }

    /**
     * Uses the same matching as getDeviceId but returns the whole bean.
     */
    fun getDeviceFromTuyaByUUId(uuid: String?): DeviceRespBean? {
        val deviceRespBeanList = ThingHomeSdk.getDataInstance().devRespBeanList
        LogUtils.d(GsonUtils.toJson(deviceRespBeanList))
        for (deviceRespBean in deviceRespBeanList) {
            if (TextUtils.equals(deviceRespBean.uuid, uuid)) {
                return deviceRespBean;
            }
        }
        return null
    }

    fun removeWifiTuyaDevice(deviceBean: DeviceRespBean) {
        // A shared device is removed from the received shares instead of being reset. An owned
        // device is reset with resetFactory. In both cases the result is only logged and nothing
        // is reported back to the caller.
        if (deviceBean.isShare) {
            ThingHomeSdk.getDeviceShareInstance()
                .removeReceivedDevShare(deviceBean.devId, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Log.e("getHomeDetail", "removeDeviceonError: $error")
                    }

                    override fun onSuccess() {
                        Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                    }
                })
        } else {
            ThingHomeSdk.newDeviceInstance(deviceBean.devId)
                .resetFactory(object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Log.e("getHomeDetail", "removeDeviceonError: $error")
                    }

                    override fun onSuccess() {
                        Log.e("getHomeDetail", "removeDeviceonSuccess: ")
                    }
                })

        }
    }

}
