/*
 * Hosts the device binding flow as a navigation host. Scanned devices arrive over EventBus and are
 * checked against the device config from the launching intent before they reach the state view
 * model. Back handling, whether from the layout's BindConfig or the hardware key, sends the
 * no-device-found screen to the pair screen and otherwise pops navigation.
 */
package com.tormenix.dev_manager.bind

import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.manager.DeviceManager
import com.tormenix.module.base.BaseCompatActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.entity.EventBean
import com.tormenix.module.event.FinishActivityEvent
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.bean.CalfFootBleDevice
import com.tormenix.module_ble.calf.ble.bean.CalfLegBleDevice

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BindActivity : Hilt_BindActivity() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! on stateViewModel throws if the view model isn't available when the layout is
        // bound.
        return DataBindingConfig(R.layout.activity_dev_bind, com.tormenix.dev_manager.BR.state, stateViewModel!!)
            .addBindingParam(com.tormenix.dev_manager.BR.config, BindConfig())
    }

    override fun addRouteRnPage() {
        EventBus.getDefault().post(FinishActivityEvent())
        finish()
    }

    /**
     * 配置绑定参数数据
     */
    inner class BindConfig {
        /**
         * 返回上一页
         */
        fun routeBack() {
            // If navController is null, both tests fail and nothing happens. popBackStack
            // returning false means the nav stack had nothing to pop, and only then is the
            // activity-level popBackStack used.
            if (navController?.currentDestination?.id == R.id.noDeviceFoundFragment) {
                navController?.navigate(R.id.action_global_pairFragment)
            } else if (navController?.popBackStack() == false) {
                popBackStack()
            }
        }
    }

    override fun getNavFragmentID(): Int {
        return R.id.bind_nav_host_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        EventBus.getDefault().register(this)

        val extras = intent.extras
        if (extras != null) {
            // If extras exist but hold no devType parcelable, the !! throws. With no extras the
            // config stays unset, and handlerDeviceInner lets every device through.
            stateViewModel?.deviceConfig?.value =
                extras.getParcelable<DeviceConfig>("devType")!!
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(device: BaseBleDevice) {
        // EventBus also delivers subclass events to supertype subscribers, so a CalfLegBleDevice
        // or CalfFootBleDevice reaches this method as well as its own handler. This early return
        // makes sure each such device is handled only once.
        if (device is CalfLegBleDevice || device is CalfFootBleDevice) return
        handlerDeviceInner(device)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(device: CalfLegBleDevice) {
        handlerDeviceInner(device)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDevice(device: CalfFootBleDevice) {
        handlerDeviceInner(device)
    }

    fun handlerDeviceInner(device: BaseBleDevice) {
        // 绑定设备和扫描到的设备不匹配，不给绑定
        val functionType = stateViewModel?.deviceConfig?.value?.functionType
        // A device passes if there is no functionType or the allowed list for it is empty.
        // Otherwise only listed types pass: for example, an allowed list of A and B drops a device
        // of type C.
        if (functionType != null) {
            val functionTypeValid =
                stateViewModel?.getDeviceTypeByFunctionType(functionType)?.isNotEmpty()
            if (functionTypeValid!!) {
                val allowTypes = stateViewModel?.getDeviceTypeByFunctionType(functionType)
                if (allowTypes!!.contains(device.deviceType)) {
                    stateViewModel?.handlerDevice(device)
                }
            } else {
                stateViewModel?.handlerDevice(device)
            }
        } else {
            stateViewModel?.handlerDevice(device)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData(eventBean: EventBean) {
        // The event data is cast to String, so any other payload throws ClassCastException.
        if (eventBean.getType() == "DOUBLE_DEVICE_SET_WIFI") {
            ARouter.getInstance().build("/app/wifi/SetWifiActivity")
                .withBoolean("IS_BINDING", false)
                .withString("device_info", eventBean.getEventData() as String).navigation()
            finish()
        }
    }

    override fun onDestroy() {
        // Scans stop and the EventBus subscription made in onCreate is removed before
        // super.onDestroy, so late device events don't reach this activity.
        BleManager.stopScan()
        BleManager.stopFoodScaleScan()
        EventBus.getDefault().unregister(this)
        DeviceManager.clearListener()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (navController?.currentDestination?.id == R.id.noDeviceFoundFragment) {
                navController?.navigate(R.id.action_global_pairFragment)
            } else if (navController?.popBackStack() == false) {
                popBackStack()
            }
            // Back is always consumed here, even when navController is null and nothing changes,
            // so the default back action never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
