/*
 * Keeps an ordered list of device-bar states and reports the newest one to a listener. Every
 * change goes through updateState: it drops any entry with the same state and appends the new one,
 * then publishes a copy of the list through an ObservableField on the UI thread. The field's
 * callback passes the last entry's state and data, or nulls when the list is empty.
 * deviceIsNoConnect clears the list, while deviceIsConnected appends. So after not-connected and
 * then connected, the list is [DeviceNotConnect, DeviceConnect] and the listener sees
 * DeviceConnect.
 */
package com.tormenix.foodscale.functions

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.view.NatureScaleDeviceBarState
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.refactor.bean.DeviceState

/**
 * 设备连接状态栏的状态管理
 */
class NatureScaleDeviceBarFunction(private val viewModel: AndroidViewModel,
                                   private val listener: DeviceBarStateChangeListener) {

    /**
     * The mutable working list. Only copies of it are published through state.
     */
    private val stateList = arrayListOf<NatureScaleDeviceBarBean>()
    private val state = ObservableField(stateList)
    init {
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // An empty list reports (null, null) so the listener can clear the bar.
                    if (state.get().isNullOrEmpty()) {
                        listener.stateChange(null, null)
                        return
                    }
                    val last = state.get()?.last()
                    val data = last?.data
                    listener.stateChange(last?.state, data)
            }
        })
    }

    /**
     * 首次进入秤首页,查询设备连接状态
     */
    fun firstEnterScaleHome(){
        val natureScaleManager = NatureScaleManager.getInstance()
        val natureScaleOperation = natureScaleManager?.getNatureScaleOperation()
        val deviceCurrentStatus = natureScaleOperation?.getDeviceCurrentStatus()
        // Any non-null status from the scale manager counts as connected.
        if (deviceCurrentStatus != null) {
            deviceIsConnected()
        } else {
            deviceIsNoConnect()
        }
    }

    /**
     * 设备状态变更为"未连接"
     */
    fun deviceIsNoConnect(){
        // Clearing first means the not-connected state fully replaces an earlier DeviceConnect.
        stateList.clear()
        if (isExitsScale()) {
            // A bound scale gives DeviceNotConnect. With no bound scale, or no user, it gives
            // NoBindDevice with true as its data.
            updateState(NatureScaleDeviceBarBean(NatureScaleDeviceBarState.DeviceNotConnect,))
        } else {
            updateState(NatureScaleDeviceBarBean(NatureScaleDeviceBarState.NoBindDevice, true))
        }
    }

    /**
     * 设备状态变更为"已连接"
     */
    fun deviceIsConnected(){
        val natureScaleManager = NatureScaleManager.getInstance()
        val natureScaleOperation = natureScaleManager?.getNatureScaleOperation()
        val deviceCurrentStatus = natureScaleManager?.run { natureScaleOperation?.getDeviceCurrentStatus() }
        // The status may be null when the manager or its operation object is missing, and it is
        // still published as DeviceConnect.
        updateState(NatureScaleDeviceBarBean(NatureScaleDeviceBarState.DeviceConnect, deviceCurrentStatus))
    }

    /**
     * 连接中的设备发现"状态更改"
     */
    fun scaleDeviceStateReport(deviceState: DeviceState){
        // The bar's DeviceConnect data is the scale's NatureScaleStatus, which deviceIsConnected reads.
        deviceIsConnected()
    }

    private fun updateState(deviceBarBean: NatureScaleDeviceBarBean) {
        this.removeState(deviceBarBean)
        stateList?.add(deviceBarBean)
        refreshState()
    }

    private fun removeState(deviceBarBean: NatureScaleDeviceBarBean) {
        // Matching is by state name, so each state appears at most once and a re-added state moves
        // to the end.
        stateList?.removeIf{it.state.name == deviceBarBean.state.name}
    }

    private fun refreshState() {
        // A fresh list is set each time because ObservableField notifies only when the new value
        // is a different reference.
        val arrayList = ArrayList<NatureScaleDeviceBarBean>()
        arrayList.addAll(stateList)
        ThreadUtils.runOnUiThread {
            state.set(arrayList)
        }
    }
    interface DeviceBarStateChangeListener {
        /**
         * data -> 根据具体的type传递此状态下具体业务对象(NatureScaleDeviceBarState -> data对象)
         * 1.NoBindDevice -> (Boolean : 是否处于绑定信息首页情况下 / 执行跳转查找设备)
         * 2.DeviceConnect -> NatureScaleStatus : 设备状态
         */
        fun stateChange(state: NatureScaleDeviceBarState?, data: Any? = null)
    }

    private fun isExitsScale():Boolean {
        val appDataBase = AppDataBase.getInstance()
        // Without a user row, no bound scale is assumed.
        val userInfo = appDataBase.userInfoDao().findUserThatMayNull() ?: return false
        val scaleDevice = appDataBase.deviceDao().queryTypeDevice(DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.FoodScale), userInfo.id)
        return scaleDevice != null
    }

}
