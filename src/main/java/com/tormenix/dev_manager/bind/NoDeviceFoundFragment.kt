/*
 * Shows the scan-failed screen: it posts the SCAN_FAIL description through its own view model,
 * lists the suggested fixes in a ConnectFailedAdapter, and gives the layout a config object whose
 * handlers rescan, open feedback or leave. The activity-scoped BindViewModel, fetched in
 * initViewModel, supplies the bind config that decides where finish goes and whether analytics are
 * logged.
 */
package com.tormenix.dev_manager.bind

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.adapter.ConnectFailedAdapter
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

class NoDeviceFoundFragment : BaseViewDataFragment<NoDeviceFoundViewModel>() {

    private val mAdapter: ConnectFailedAdapter by lazy{ ConnectFailedAdapter() }
    private var activityViewModel: BindViewModel? = null

    override fun initObserve() {
        // Replaces the list only when resolveMethod has entries; a null or empty list leaves the
        // rows already shown.
        stateViewModel?.connectFailedBean?.observe(this,{
            if(it.resolveMethod != null && it.resolveMethod?.isNotEmpty() == true){
                mAdapter.setNewInstance(it.resolveMethod?.toMutableList())
            }
        })
        // Runs after the observer is registered, so the posted value reaches the list.
        stateViewModel?.getConnectFailedDesc(requireActivity())
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs stateViewModel to be set before binding; the !! throws otherwise.
        return DataBindingConfig(R.layout.fragment_no_device_found, BR.state, stateViewModel!!)
            .addBindingParam(BR.config, NoDeviceFoundConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(BindViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class NoDeviceFoundConfig {
        /**
         * Built when the config is created in getDataBindingConfig, so requireActivity needs the
         * fragment to be attached by then.
         */
        val connectFailState: ConnectFailedBean = ConnectFailedUtils.getFailedDesByState(requireActivity(),ConnectFailState.SCAN_FAIL)

        fun routeBlueToothDetection() {

        }

        fun routeFeedBack() {
            activityViewModel?.routeToFeedBack()
        }

        /**
         * 重新扫描
         */
        fun reScanBle() {
            analyisEvent("select_scale_search_again")
            // With Bluetooth off, this only asks to turn it on; the user must tap again to rescan.
            if (Ble.getInstance<TormenixBleDevice>().isBleEnable())
                navController?.navigate(R.id.action_global_pairFragment)
            else Ble.getInstance<TormenixBleDevice>().turnOnBlueTooth(activity)

        }

        /**
         * 回到Pair页面
         */
        fun finish() {
            activityViewModel?.bindDeviceConfig?.apply{
                // A jumpType of 33 opens the main activity and closes this one once it arrives;
                // any other value, or a missing bind config, goes back to the pair fragment.
                if(jumpType == 33){
                    activity?.let { hostActivity ->
                        ARouter.getInstance().build("/main/mainActivity").navigation(hostActivity, object :
                            NavigationCallback {
                            override fun onFound(postcard: Postcard?) {
                            }

                            override fun onLost(postcard: Postcard?) {
                            }

                            override fun onArrival(postcard: Postcard?) {
                                hostActivity.finish()
                            }

                            override fun onInterrupt(postcard: Postcard?) {
                            }

                        })
                    }
                }else{
                    navController?.navigate(R.id.action_global_pairFragment)
                }
            }?:navController?.navigate(R.id.action_global_pairFragment)

        }
    }

    fun analyisEvent(event:String){
        // Logs only when the bind config's functionType is "1", and tags the event with this
        // page's id.
        if(activityViewModel?.bindDeviceConfig?.deviceConfig?.functionType == "1") {
            val map = hashMapOf<String,Any>()
            map["page_id"] = "P-scale-nofound"
            logCustomerEvent(event,map)
        }
    }
}
