/*
 * Shows the screen reached after a device connection fails and lets the user retry, open feedback,
 * or go back. Callers launch it through start(), which stores the device, function type and origin
 * page in companion fields that the screen reads instead of Intent extras. Retry and back both
 * post a ReconnectDeviceEvent over EventBus and close the screen. Only the function type is also
 * written to the instance state and restored before super.onCreate.
 */
package com.tormenix.dev_manager.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.CheckPanelActivity
import com.tormenix.common.beans.ReconnectDeviceEvent
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.event.FinishActivityEvent
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import org.greenrobot.eventbus.EventBus

class DeviceConnectFailedActivity : CheckPanelActivity<DeviceConnectFailedViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This restores the function type written in onSaveInstanceState. On a fresh launch, the
        // value set by start() is left as it is.
        if (savedInstanceState != null && savedInstanceState.keySet().contains("function_type")) {
            functionType = savedInstanceState.getInt("function_type", 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_device_connect_failed, BR.state, stateViewModel)
            .addBindingParam(BR.config, ConnectFailedConfig())
    }

    private var applicationViewModel: HealthAppViewModel? = null

    override fun initObserve() {
        super.initObserve()
        applicationViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
        // Asks the view model for the failure description that matches the stored function type.
        stateViewModel?.disposeAction(DeviceConnectFailedAction.GetConnectFailedDesc(functionType))
    }


    override fun addRouteRnPage() {
        LogUtils.d("销毁页面")
        // This also notifies other EventBus subscribers before this screen closes itself.
        EventBus.getDefault().post(FinishActivityEvent())
        finish()
    }

    /**
     * Bound to the layout as the config variable. Its methods act as the screen's button handlers.
     */
    inner class ConnectFailedConfig {
        fun reConnect() {
            // Only scale devices log an analytics event on retry, tagged with the scale failure
            // page id.
            if (functionType == DeviceConstant.DeviceCategoryEnum.SCALE.functionCategory) {
                val map = HashMap<String, String>()
                map["page_id"] = "P-scale-connect-fail"
                logCustomerEvent("select_scale_retry_again", map)
            }

            EventBus.getDefault()
                .post(ReconnectDeviceEvent(reconnectDevice, pageFrom, true))
            finish()
        }

        fun routeFeedBack() {
            if (functionType == DeviceConstant.DeviceCategoryEnum.SCALE.functionCategory) {
                val map = HashMap<String, String>()
                map["page_id"] = "P-scale-connect-fail"
                logCustomerEvent("select_scale_help", map)
            }

            // Opens the feedback home without calling finish(), so this screen stays open
            // underneath it.
            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
        }

        fun routeBack() {
            EventBus.getDefault()
                .post(ReconnectDeviceEvent(reconnectDevice, pageFrom))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the function type is persisted. The device and the origin page live only in the
        // companion fields.
        outState.putInt("function_type", functionType)
        super.onSaveInstanceState(outState)
    }

    /**
     *  物理返回键点击的回调
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press is handled like routeBack: it posts the event without the retry flag and
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null  && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault()
                .post(ReconnectDeviceEvent(reconnectDevice, pageFrom))
            finish()
        }
        // The key is still passed to the superclass after finish() has been called.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * These values are shared by every instance, and each start() call overwrites them, so the
         * latest launch wins.
         */
        private var functionType: Int = 0
        private var reconnectDevice: TormenixBleDevice? = null
        private var pageFrom: String = ""
        /**
         * Sets the companion fields before starting the activity, because the Intent carries no
         * extras.
         */
        fun start(context: Context, device: TormenixBleDevice, functionType: Int, pageFrom: String) {
            LogUtils.d(device.mac)
            this@Companion.pageFrom = pageFrom
            reconnectDevice = device
            this@Companion.functionType = functionType
            context.startActivity(Intent(context, DeviceConnectFailedActivity::class.java))
        }
    }
}
