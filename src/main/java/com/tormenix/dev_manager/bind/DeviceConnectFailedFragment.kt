/*
 * Shows the fix-up steps for a failed device connection and decides how the user leaves the
 * screen. The failure state arrives as the "bind_fail_type" argument; the fragment's view model
 * turns it into a ConnectFailedBean, and the observer loads that bean's resolve methods into the
 * adapter. The back key and the layout's finish and retry actions all branch on the
 * activity-scoped BindViewModel's jumpType. The outcome is to finish the activity, route to
 * "/main/mainActivity" through ARouter, or pop back to searchingFragment.
 */
package com.tormenix.dev_manager.bind

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.adapter.ConnectFailedAdapter
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ble.entiy.ConnectFailState

class DeviceConnectFailedFragment :
    BaseViewDataFragment<DeviceConnectFailedViewModel>() {

    /**
     * Lazy single instance, so the binding parameter and the observer always work on the same
     * adapter.
     */
    private val mAdapter by lazy { ConnectFailedAdapter() }
    private var activityViewModel: BindViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(BindViewModel::class.java)
        // A missing argument gives null, so no request is made and the list stays empty; a
        // non-null value of another type would make this cast throw.
        val type = arguments?.getSerializable("bind_fail_type") as ConnectFailState?
        if (type != null) {
            activity?.let {
                getStateViewModel()?.disposeAction(DeviceConnectFailedAction.GetConnectFailedReasonByState(it, type))
            }
        }
    }

    override fun initObserve() {
        getStateViewModel()?.connectFailedBean?.observe(this) {
            if(it.resolveMethod != null){
                // Replacement texts only apply when there are resolve methods to show
                if (!it.resolveMethod.isNullOrEmpty()) {
                    if(!it.replaceContentPairList.isNullOrEmpty()){
                        // When the pairs list is empty, nothing is assigned here, so the adapter
                        // keeps any pairs set by an earlier emission.
                        mAdapter.replaceContentPairList = it.replaceContentPairList!!
                    }
                }
            }
            // toMutableList hands the adapter a new list rather than the bean's own.
            mAdapter.setNewInstance(it.resolveMethod?.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        getFocus()
    }
    private fun getFocus() {
        // The root view must be focusable in touch mode to take focus and receive key events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returning true for every key consumes all key events that reach this view, while GoBack
        // runs only on the back key's ACTION_DOWN, so its ACTION_UP does not trigger a second
        // exit.
        view?.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                GoBack()
            }
            return@setOnKeyListener true
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_device_connect_failed,
            BR.state,
            getStateViewModel()
        )
            .addBindingParam(BR.config, DeviceConnectFailedConfig())
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.avm, activityViewModel)
    }

    private fun retryConnect() {
        if (activityViewModel?.bindDeviceConfig?.jumpType == 22) {
            requireActivity().finish()
        }else{
            // popBackStack returns false when searchingFragment is not on the back stack, and then
            // the activity is closed instead.
            if (!getNavController().popBackStack(R.id.searchingFragment, false))
                requireActivity().finish()
        }

    }

    /**
     * An inner class, so the layout's click bindings can reach the fragment's activityViewModel
     * and its private navigation methods.
     */
    inner class DeviceConnectFailedConfig {
        fun routeFeedBack() {
            activityViewModel?.routeToFeedBack()
        }

        fun finish() {
            // GoBack calls requireActivity, which throws once the fragment is detached; this check
            // avoids that.
            if (activity != null) {
                GoBack()
            }
        }

        fun retry() {
            retryConnect()
        }
    }

    private fun GoBack(){
        if(activityViewModel?.bindDeviceConfig?.jumpType == 22){
            requireActivity().finish()
        }else if (activityViewModel?.bindDeviceConfig?.jumpType == 33){
            activity?.let {
                // The activity finishes only in onArrival, so a lost or interrupted route leaves
                // this screen open.
                ARouter.getInstance().build("/main/mainActivity").navigation(it,
                    object : NavigationCallback {
                        override fun onArrival(postcard: Postcard?) {
                            it.finish()
                        }

                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }
                    })
            }
        } else{
            if (!getNavController().popBackStack(R.id.searchingFragment, false)) {
                requireActivity().finish()
            }
        }
    }
}
