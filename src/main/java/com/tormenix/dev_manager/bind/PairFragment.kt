/*
 * Runs the device pairing screen of the bind flow, sharing the activity-scoped BindViewModel with
 * the other bind screens. When observers are set up, it logs an add-device event, starts a scan
 * for the configured function type and fills the guidance text. It moves to the searching screen
 * whenever either device LiveData emits, and moves to the no-device screen once the PairViewModel
 * delay has elapsed. A Bluetooth state listener, registered in onResume and removed in
 * onDestroyView, shows the enable-Bluetooth dialog while Bluetooth is off and hides it when it
 * turns on.
 */
package com.tormenix.dev_manager.bind

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.BluetoothNotEnableDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.event.OMSReportEvent
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.BleStateUtils

class PairFragment : BaseViewDataFragment<PairViewModel>() {

    private var activityViewModel: BindViewModel? = null
    private var bleOpenDialog: BluetoothNotEnableDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The double-bang calls require initViewModel to have already set activityViewModel and
        // stateViewModel, otherwise building the binding throws.
        return DataBindingConfig(R.layout.fragment_pair, BR.state, stateViewModel!!)
            .addBindingParam(BR.avm, activityViewModel!!)
            .addBindingParam(BR.config, PairConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is scoped to the activity, so the bind flow's screens read the same
        // device config and device lists.
        activityViewModel = getActivityScopeViewModel(BindViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        registerBluetoothReceiver()
    }

    override fun initObserve() {
        activityViewModel?.run {
            refreshDeviceData()
            // Everything inside deviceConfig's block, including the scan, is skipped when no
            // device config is set.
            val deviceConfig = bindDeviceConfig.deviceConfig
            deviceConfig?.run {
                val data = HashMap<String, Any?>().apply {
                    this["functionType"] = deviceConfig.functionType
                    this["twoCategory"] = deviceConfig.twoCategory
                }
                logCustomerEvent("App_Add_Device", data)
                startScan(deviceConfig.functionType)
                stateViewModel?.run {
                    explainStr?.run {
                        // Replaces literal backslash-n pairs in desc with real line breaks, so
                        // "a\\nb" shows as two lines under the guidance heading.
                        value = activity?.getString(R.string.key_guidance2) + ":\n" + deviceConfig.desc?.replace("\\n", "\n")

                    }
                }

            }
            // Either list emitting, whatever its content, sends the user on to the searching
            // screen.
            liveDataDevices.observe(viewLifecycleOwner) {
                navController.navigate(R.id.action_global_searchingFragment)
            }
            liveDataMyDevices.observe(viewLifecycleOwner) {
                navController.navigate(R.id.action_global_searchingFragment)
            }
            showRippleSpread.value = false
        }


        stateViewModel?.run {
            // 延时后仍未搜索到设备则跳转到未找到设备页面
            delayRouteNoDevice {
                val deviceType = activityViewModel?.bindDeviceConfig?.deviceConfig?.functionType
                // The search-failure event is logged only for function type "1"; every other type
                // navigates without logging.
                if (deviceType == "1") {
                    val data = HashMap<String, Any?>().apply {
                        this["page_id"] = "P-scale-search"
                        this["no_found_reason"] = "no-found-scale-device-1211"
                    }
                    logCustomerEvent("search_scale_result", data)
                }
                navController.navigate(R.id.action_global_noDeviceFoundFragment)
            }
        }
    }

    private fun registerBluetoothReceiver() {
        BleStateUtils.getInstance()
            ?.registerBluetoothReceiver(requireActivity(), bleStateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterBluetoothReceiver()
        hideBleOpenDialog()
    }

    private fun unregisterBluetoothReceiver() {
        BleStateUtils.getInstance()?.unRegisterBluetoothReceiver(requireActivity(), bleStateListener)
    }

    /**
     * Kept as one instance so the same object is passed to both register and unregister.
     */
    private val bleStateListener = object : BleStateUtils.OnBleStateChangeListener {
        override fun onBleChange(open: Boolean) {
            if (open) {
                hideBleOpenDialog()
            } else {
                LogUtils.d("显示弹窗")
                showBlOpenDialog()
            }
        }
    }

    private fun hideBleOpenDialog() {
        // Dismisses only a dialog that is currently showing, so calling this while it is hidden or
        // was never created does nothing.
        if (bleOpenDialog != null && bleOpenDialog!!.isShowing())
            bleOpenDialog!!.dismissDialog()
    }

    private fun showBlOpenDialog() {
        // The dialog is created once and reused for later Bluetooth-off events.
        if (null == bleOpenDialog) {
            bleOpenDialog = BluetoothNotEnableDialog(
                Optimization4Function.getPermissionInfo(1),
                null, false
            )
        }

        // Skips showing again while it is already visible, so repeated off events don't stack
        // dialogs.
        if (null != bleOpenDialog && !bleOpenDialog!!.isShowing()) {
            LogUtils.d(Thread.currentThread().name, activity)
            bleOpenDialog!!.showDialogLossState(requireActivity().supportFragmentManager)
        }
    }

    inner class PairConfig {

        fun routeBack() {
            activityViewModel?.run {
                bindDeviceConfig?.run {
                    if (jumpType != null) {
                        when (jumpType) {
                            // Only jumpType 33 reports the connect-back event, and other values go
                            // straight back.
                            33 -> OMSReportEvent.reportConnectBack(activityViewModel?.bindDeviceConfig?.deviceConfig?.functionType)
                        }
                    }
                }
            }
            goBack()
        }
    }

    private fun goBack() {
        // When this is the only open activity, it opens the main activity first and finishes only
        // on arrival, so the app isn't left with no screen.
        if (ActivityUtils.getActivityList().size == 1) {
            activity?.run {
                ARouter.getInstance()
                    .build("/main/mainActivity")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {

                        }

                        override fun onLost(postcard: Postcard?) {

                        }

                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {

                        }
                    })
            }
        }else{
            activity?.finish()
        }

    }
}
