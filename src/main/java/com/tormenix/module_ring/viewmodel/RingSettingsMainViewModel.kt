/*
 * Builds the ring settings menu and turns item taps into screen events. The InitAdapterData action
 * runs initAdapterData on an IO coroutine, which emits one list of four labelled items, each
 * carrying its own click lambda. Two of the items first pass through checkConnectStatus. That
 * check needs a connected ring that reports a successful battery reading and is not charging
 * before it runs the given step. The log helpers use the same gate, then call the BLE API and show
 * a centered toast with the result.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.RingSettingBean

class RingSettingsMainViewModel(application: Application) :
    BaseIntentViewModel<RingSettingsMainAction, RingSettingsMainEvent>(application) {

    override suspend fun setIntentCase(action: RingSettingsMainAction) {
        when (action) {
            RingSettingsMainAction.InitAdapterData -> {
                initAdapterData()
            }
        }
    }


    /**
     * The item order here is the order the screen receives; the lambdas run later on tap, not
     * while the list is built.
     */
    private fun initAdapterData() = launchIO {
        emitEvent(RingSettingsMainEvent.SetAdapterData(data = mutableListOf<RingSettingBean>().also {
            it.add(RingSettingBean(getString(R.string.key_device_settings)) {
                checkConnectStatus {
                    emitEvent(RingSettingsMainEvent.RouteToMonitoring)
                }
            })
            it.add(RingSettingBean(getString(R.string.key_ring_handselection)) {
                checkConnectStatus {
                    emitEvent(RingSettingsMainEvent.ShowHandsWearDialog)
                }
            })
            // Units and FAQ need no ring, so they skip the connection and charging check.
            it.add(RingSettingBean(getString(R.string.key_unit_setting)) {
                emitEvent(RingSettingsMainEvent.RouteToUnitsSetting)
            })
            it.add(RingSettingBean(getString(R.string.key_FAQ)) {
                emitEvent(RingSettingsMainEvent.RouteToFaq)
            })
        }))
    }

    private fun syncSleepLog() {
        checkConnectStatus {
            getDeviceSleepLog()
        }
    }

    private fun syncDeviceLog() {
        checkConnectStatus {
            getDeviceLog()
        }
    }

    private fun getDeviceLog() {
        RingBleManager.getBleApi().geDeviceLogData {
            LogUtils.v(it)
            if (it.success) {
                ToastUtil.showCenterMsg("执行成功")
                // The device log is deleted only after it was read successfully; a failed read
                // leaves it on the ring.
                deleteDeviceLog()

            } else {
                ToastUtil.showCenterMsg("执行失败")
            }

        }
    }

    private fun deleteDeviceLog() {
        RingBleManager.getBleApi().deleteDeviceLogData() {
            LogUtils.v(it)
            if (it.success) {
                ToastUtil.showCenterMsg("执行成功")

            } else {
                ToastUtil.showCenterMsg("执行失败")
            }

        }
    }

    private fun getDeviceSleepLog() {
        RingBleManager.getBleApi().getDeviceSleepLogData {
            LogUtils.v(it)
            ToastUtil.showCenterMsg(if (it.success) "执行成功" else "执行失败")
        }
    }


    /**
     * If the battery query fails or returns no data, nothing is shown and the action never runs;
     * with no current device, a no-connection toast is emitted instead.
     */
    private fun checkConnectStatus(action: () -> Unit) {
        RingBleManager.getCurrentBleDevice()?.let {
            RingBleManager.getBleApi().getBatteryInfo {
                if (it.success) {
                    it.data?.run {
                        if (this.isCharging) {
                            emitEvent(RingSettingsMainEvent.ToastMsg(getString(R.string.key_ring_charging)))
                        } else {
                            action.invoke()
                        }
                    }
                }
            }

        } ?: kotlin.run {
            emitEvent(RingSettingsMainEvent.ToastMsg(getString(R.string.key_dev_noconnection)))
        }

    }
}
