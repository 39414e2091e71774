/*
 * Drives the device search screen, which shows two lists (newly found devices and the user's own
 * devices) from LiveData on the activity-scoped BindViewModel. Tapping a new device goes to the
 * connect screen, except that a blood pressure device is blocked by a dialog when the user already
 * owns one. Tapping one of the user's own devices is handed to HealthMainViewModel instead.
 * initObserve depends on initViewModel having set activityViewModel: if it is still null, no
 * observer is registered. For functionType "1", the time from initViewModel to a device-list
 * emission is logged as a search time.
 */
package com.tormenix.dev_manager.bind

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainAction
import com.tormenix.database.AppDataBase
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.databinding.FragmentSearchingBinding
import com.tormenix.dev_manager.event.OMSReportEvent
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class SearchingFragment : BaseViewDataFragment<SearchingViewModel>() {

    /**
     * Set only for functionType "1". scanDuration stays 0 until it is logged, so an emission 2500
     * ms after start logs "2 s" once, while one under 1000 ms gives 0 and the next emission logs
     * again.
     */
    private var startScanTime = 0L
    private var scanDuration = 0L
    /**
     * Created on first access, from getDataBindingConfig. A missing user row counts as not a
     * tourist.
     */
    private val newDeviceAdapter: NewDeviceAdapter by lazy {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        NewDeviceAdapter(userInfo?.isTourists == true)
            .apply {
                // Connect state is reset before jumpToConnect, even when jumpToConnect then stops
                // at the missing-user check or the blood pressure dialog.
                itemClick = { position ->
                    val item = getItem(position)
                    activityViewModel?.resetConnectState()
                    jumpToConnect(item)
                }
            }
    }

    private val myDeviceAdapter: MyDeviceAdapter by lazy {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        MyDeviceAdapter(userInfo?.isTourists == true)
            .apply {
                // This list does not connect. The tapped device is forwarded, with true, in a
                // CheckPanelAction.
                itemClick = { position ->
                    val item = getItem(position)
                    healthMainViewModel?.disposeAction(MainAction.CheckPanelAction(item, true))
                }
            }
    }
    private var activityViewModel: BindViewModel? = null
    private var binding: FragmentSearchingBinding? = null
    private var healthMainViewModel: HealthMainViewModel? = null
    override fun initObserve() {
        // Cached here so the observer lambdas below can toggle views.
        binding = getBinding() as FragmentSearchingBinding?
        activityViewModel?.liveDataDevices?.observe(viewLifecycleOwner) {
            newDeviceAdapter.setNewInstance(it?.toMutableList())
            // The title shows and the list hides together on emptiness. An empty list hides both
            // the title and the list.
            binding?.apply {
                tvNewDeviceTitle.isVisible = it!!.isNotEmpty()
                rvNewDevice.isGone = it.isEmpty()
            }
            // Only the emission that yields a non-zero seconds value is logged, because integer
            // division truncates.
            if (activityViewModel?.bindDeviceConfig?.deviceConfig?.functionType == "1"){
                if (scanDuration == 0L){
                    scanDuration = (System.currentTimeMillis() - startScanTime)/1000
                    val map = HashMap<String, Any>()
                    map["stay_time"] = scanDuration.toString() + " s"
                    logCustomerEvent("search_scale_time", map)
                }
            }
        }

        // Mirrors the new-device observer for the user's own devices, without any timing.
        activityViewModel?.liveDataMyDevices?.observe(viewLifecycleOwner) {
            myDeviceAdapter.setNewInstance(it?.toMutableList())
            binding?.apply {
                tvMyDeviceTitle.isVisible = it!!.isNotEmpty()
                rvMyDevices.isGone = it.isEmpty()
            }
        }
        // Assigning through value sets the LiveData directly, so this has to run on the main
        // thread.
        activityViewModel?.showRippleSpread?.value = true
    }

    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = getActivityScopeViewModel(HealthMainViewModel::class.java)
        activityViewModel = getActivityScopeViewModel(BindViewModel::class.java)
        if (activityViewModel?.bindDeviceConfig?.
                deviceConfig?.functionType == "1"){
            startScanTime = System.currentTimeMillis()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // stateViewModel must already exist when the binding config is built.
        return DataBindingConfig(R.layout.fragment_searching, BR.state, stateViewModel!!)
            .addBindingParam(BR.adapter, newDeviceAdapter)
            .addBindingParam(BR.myDeviceAdapter, myDeviceAdapter)
            .addBindingParam(BR.config, SearchingConfig())

    }

    /**
     * An inner class so the layout's routeBack can read the fragment's activityViewModel.
     */
    inner class SearchingConfig {
        fun routeBack() {
            val config = activityViewModel?.bindDeviceConfig
            config?.run {
                // Only jumpType 33 reports. Every jump type, including a null config, then goes
                // through goBack.
                when(jumpType){
                    33 -> {
                        OMSReportEvent.reportConnectBack(activityViewModel?.bindDeviceConfig?.deviceConfig?.functionType)
                    }
                }
            }
            goBack()
        }

        /**
         * Built once, from the activity current when this config is created.
         */
        val spacesItemDecoration = SpacesItemDecoration(activity)
            .setParam(R.color.color_eeeeee, 1, 16f, 16f)
    }

    private fun goBack(){
        val config = activityViewModel?.bindDeviceConfig
        // Jump type 33 returns to the main page instead of just closing
        if (config?.jumpType == 33){
            // With no attached activity, nothing happens and the method still returns.
            activity?.let {
                ARouter.getInstance().build("/main/mainActivity")
                    .navigation(it, object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {

                    }

                    override fun onLost(postcard: Postcard) {

                    }

                    // The activity is finished only after the route arrives, so a lost or
                    // interrupted route leaves it open.
                    override fun onArrival(postcard: Postcard) {
                        it.finish()
                    }

                    override fun onInterrupt(postcard: Postcard) {

                    }
                })
            }
            return
        }
        // Every other jump type, or a missing config, just closes the host activity.
        requireActivity().finish()
    }

    private fun jumpToConnect(device: TormenixBleDevice){
        // Without a stored user the tap does nothing further.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        // The device type comes from the pid part of the advertised deviceType string.
        val type = DeviceConstant.getDeviceType(DeviceConstant.substringPid(device.deviceType))
        if (type == DeviceConstant.DeviceType.DeviceTypeBloodPressure){
            val list = AppDataBase.getInstance().deviceDao().queryTypeDevices(
                DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure),userInfo.id
            )
            // Any blood pressure device already bound to this user shows the dialog and skips
            // navigation.
            if(list!!.isNotEmpty()){
                showBloodPressDialog()
            }else{
                activityViewModel?.assignmentDevice(device)
                navController.navigate(R.id.action_global_deviceConnectFragment)
            }
        }else{
            activityViewModel?.assignmentDevice(device)
            navController.navigate(R.id.action_global_deviceConnectFragment)
        }
    }

    /**
     * Informational only. The right button's callback adds no action.
     */
    private fun showBloodPressDialog(){
        GeneralDialog.Builder(requireActivity())
            .setShowIcon(false)
            .setContent(getString(R.string.key_connect_BPG))
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(R.string.key_gotit))
            .rightInvoke {

            }
            .create()
            .show()
    }

}
