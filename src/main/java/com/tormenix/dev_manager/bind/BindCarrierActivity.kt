/*
 * Runs the device-binding flow inside one activity that hosts a navigation graph. jumpToActivity
 * stores a BindDeviceConfig in the companion object and starts the activity with an activity type.
 * initViewModel copies that config into the view model, and initObserve inflates the bind graph
 * and picks its start destination from that type. Connection results from the view model's
 * connectState move the user to a success or failure page, and viewEvents open feedback screens
 * through ARouter. The back key and BindConfig.routeBack both send the user from the
 * no-device-found page back to pairing instead of popping the stack.
 */
package com.tormenix.dev_manager.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.base.CheckPanelActivity
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.managers.DeviceManager
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.entity.BindDeviceConfig
import com.tormenix.dev_manager.event.OMSReportEvent
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.entity.EventBean
import com.tormenix.module.event.FinishActivityEvent
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindCarrierActivity : CheckPanelActivity<BindViewModel>() {
    /**
     * Set in initObserve from the "activityType" extra, and stays -1 when that extra is missing.
     */
    var pageType = -1
    var argsBundle: Bundle? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_bind_carrier, BR.state, getStateViewModel()!!)
            .addBindingParam(BR.config, BindConfig())
    }

    /**
     * Bound to the layout as BR.config. routeBack repeats the back-key navigation in onKeyDown but
     * does not call reportBack.
     */
    inner class BindConfig {
        fun routeBack() {
            val navHostFragment = navController ?: return
            val currentDestination = navHostFragment.currentDestination
            // On the no-device-found page, back goes forward to pairFragment through a global
            // action instead of popping that page.
            if (currentDestination != null && currentDestination.id == R.id.noDeviceFoundFragment) {
                val controller = getNavController()
                controller?.navigate(R.id.action_global_pairFragment)
            } else {
                val controller = getNavController()
                // A false result means the nav stack had nothing to pop, so the base class's
                // popBackStack is called instead.
                if (controller != null && !controller.popBackStack()) {
                    popBackStack()
                }
            }

        }
    }

    override fun onPanelError() {
        finishActivity()
    }

    override fun addRouteRnPage() {
        finishActivity()
    }

    /**
     * The coroutine stops all scans, waits 500 ms, then posts FinishActivityEvent before
     * finishing. Because it runs in lifecycleScope, the remaining steps are cancelled if the
     * activity is destroyed during the delay.
     */
    private fun finishActivity() {
        lifecycleScope.launch {
            getStateViewModel()?.stopAllScan()
            delay(500)
            EventBus.getDefault().post(FinishActivityEvent())
            finish()
        }
    }

    companion object {
        /**
         * Shared across launches and outlives each activity instance. It is null until
         * jumpToActivity runs in this process, and initViewModel, initObserve and reportBack all
         * treat it as optional.
         */
        var bindDeviceConfig: BindDeviceConfig? = null

        fun jumpToActivity(
            context: Context,
            jumpType: Int,
            deviceConfig: DeviceConfig? = null,
            device: TormenixBleDevice? = null,
            accessPath: String
        ) {
            // The config is stored before startActivity so the new instance finds it when it
            // initialises.
            bindDeviceConfig = BindDeviceConfig(jumpType, deviceConfig, device, accessPath)
            Intent(context, BindCarrierActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putInt("activityType", jumpType)
                putExtras(bundle)
                context.startActivity(this)
            }
            //绑定结果 - 重置为 非成功结果
            MMKVUtils.putBoolean("BindDeviceResult", false)
        }
    }

    override fun getNavFragmentID() = R.id.bind_nav_host_fragment

    override fun initViewModel() {
        super.initViewModel()
        bindDeviceConfig?.let {
            getStateViewModel()?.bindDeviceConfig = it
            val currentDeviceType = it.deviceConfig
            // A page-view event is logged only when functionType is "1"; other values and a null
            // deviceConfig log nothing.
            if (currentDeviceType != null && currentDeviceType.functionType == "1") {
                pageBrowse("pageview_search_scale", null, "P-scale-search")
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        EventBus.getDefault().register(this)
        pageType = intent.getIntExtra("activityType",-1)
        argsBundle = intent.extras
        navController?.let { navController ->
            val navInflater = navController.navInflater
            //拿到导航图
            val navGraph = navInflater.inflate(R.navigation.bind_nav)
            // The start destination changes only when a config exists. For example, type 22 opens
            // deviceConnectFragment, while 11, -1 and any other value open pairFragment.
            bindDeviceConfig?.let {
                navGraph.setStartDestination(
                    when (pageType) {
                        11 -> R.id.pairFragment
                        22 -> R.id.deviceConnectFragment
                        else -> R.id.pairFragment
                    }
                )
            }
            //给这个导航图制定为 navController
            navController.setGraph(navGraph, argsBundle)
            // With no config, the whole graph is popped, including its root. A result page is then
            // shown from the persisted BindDeviceResult flag: true opens the success fragment, and
            // false opens the failed fragment with ConnectFailState.OTHER.
            if (bindDeviceConfig == null){
                navController.popBackStack(R.id.bind_nav,true)
                if (MMKVUtils.getBoolean("BindDeviceResult")) {
                    getNavController()?.navigate(R.id.action_global_deviceConnectSuccessFragment)
                } else {
                    navController.navigate(R.id.action_global_deviceConnectFailedFragment, Bundle().apply {
                        putSerializable("bind_fail_type", ConnectFailState.OTHER)
                    })
                }
            }
        }

        // Collects view events for as long as the activity's lifecycle scope lives. Each event
        // opens a feedback route by its ARouter path.
        lifecycleScope.launch {
            getStateViewModel()
                ?.viewEvents
                ?.collect { event ->
                    when (event) {
                        is BindEvent.RouteToFeedBackHome -> {
                            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
                        }
                        is BindEvent.RouteToFeedBackDetailPage -> {
                            // The navigation result is cast to FeedBackProvider, which is given
                            // the event's device name and id along with the constant 1.
                            val provider = ARouter.getInstance().build("/feedback/RouteToFeedBak").navigation() as FeedBackProvider
                            provider.routeFeedBack(this@BindCarrierActivity, event.deviceName, event.deviceId, 1)
                        }
                    }

                }
        }

        getStateViewModel()?.connectState?.observe(this){
            it?.let {
                // State 0 is treated as success. Any other state opens the failed page, with the
                // event's connectFailState passed as "bind_fail_type".
                if(it.state == 0){
                    getNavController()?.navigate(R.id.action_global_deviceConnectSuccessFragment)
                }else{
                    getNavController()?.navigate(R.id.action_global_deviceConnectFailedFragment, Bundle().apply {
                        putSerializable("bind_fail_type", it.connectFailState)
                    })
                }
            }
        }
    }

    /**
     * Handled on the main thread. Only "DOUBLE_DEVICE_SET_WIFI" has an effect, its eventData must
     * be a String, and after opening the Wi-Fi page this activity finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData(eventBean: EventBean) {
        when (eventBean.type) {
            "DOUBLE_DEVICE_SET_WIFI" -> {
                ARouter.getInstance().build("/app/wifi/SetWifiActivity")
                    .withBoolean("IS_BINDING", false)
                    .withString(
                        "device_info",
                        eventBean.eventData as String
                    )
                    .navigation()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Scans are stopped here too, because the activity can be destroyed without finishActivity
        // running.
        getStateViewModel()?.stopAllScan()
        EventBus.getDefault().unregister(this)
        DeviceManager.clearListener()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // reportBack runs before any navigation so that it sees the page being left. The back key
        // is always consumed, and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reportBack()
            val currentDestination = getNavController()?.currentDestination
            if (currentDestination?.id == R.id.noDeviceFoundFragment) {
                getNavController()?.navigate(R.id.action_global_pairFragment)
                return true
            } else {
                // A false result means there was nothing to pop, so goBack decides how to leave
                // the activity. A null controller does neither.
                if (getNavController()?.popBackStack() == false) {
                    goBack()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun reportBack() {
        val currentId = getNavController()?.currentDestination?.id
        // An event is reported only when leaving the pair or searching page, and only if jumpType
        // is 33.
        if ((currentId == R.id.pairFragment) || (currentId == R.id.searchingFragment)) {
            val deviceConfig = bindDeviceConfig ?: return
            if (deviceConfig.jumpType == 33) {
                OMSReportEvent.reportConnectBack(stateViewModel?.bindDeviceConfig?.deviceConfig?.functionType)
            }
        }
    }

    private fun goBack() {
        // When this is the only activity left, the main activity is opened first and this one
        // finishes only in onArrival, so the task is not left empty. In every other case it
        // finishes at once.
        if (ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/main/mainActivity")
                .navigation(this, object : NavigationCallback {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onLost(postcard: Postcard?) {}

                    override fun onFound(postcard: Postcard?) {}

                    override fun onInterrupt(postcard: Postcard?) {}
                })
        } else {
            finish()
        }
    }
}
