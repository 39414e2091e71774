/*
 * Finishes the bind flow once connecting has succeeded. After a short pause it checks the device
 * in the activity-scoped bind config. If a device is present, it logs analytics and asks
 * HealthMainViewModel to check the panel for that device. If not, it routes to the main activity
 * and finishes this one after arrival. The back key is swallowed, so the page can only be left
 * through this logic.
 */
package com.tormenix.dev_manager.bind

import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainAction
import com.tormenix.dev_manager.BR
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.databinding.FragmentDeviceConnectSuccessBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceConnectSuccessFragment : BaseViewDataFragment<DeviceConnectSuccessViewModel>() {
    /**
     * Shared with the connect step and holds the bind config that includes the device and access
     * path.
     */
    var activityViewModel: BindViewModel? = null
    /**
     * Activity-scoped, and it receives the CheckPanelAction for the bound device.
     */
    var healthMainViewModel: HealthMainViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        healthMainViewModel = getActivityScopeViewModel(HealthMainViewModel::class.java)
        activityViewModel = getActivityScopeViewModel(BindViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        getFocus()
    }

    private fun getFocus() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Swallow the back key on the success page
            setOnKeyListener { v, keyCode, event ->
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun initObserve() {

        // Runs 200 ms after posting to the content view, then waits another 1000 ms, so about 1.2
        // s in total. Nothing is scheduled if the binding or cslContent is null. The coroutine
        // uses the fragment's lifecycleScope, not the view's.
        getBinding<FragmentDeviceConnectSuccessBinding>()?.cslContent?.postDelayed({
            lifecycleScope.launch {
                delay(1000L)
                if (activityViewModel?.bindDeviceConfig?.device != null) {
                    activityViewModel?.bindDeviceConfig?.device?.let {
                        // Records a page event and the bind-success path decision, together with
                        // the access path from the bind config.
                        pageScaleEvent("path-add-manually-8")
                        NewScaleVersionEvents.bindSuccessPathDecision(it,activityViewModel?.bindDeviceConfig?.accessPath)
                        healthMainViewModel?.disposeAction(MainAction.CheckPanelAction(it))
                    }
                } else {
                    // With no device there is nothing to check, so the user is sent to the main
                    // activity route.
                    ARouter.getInstance().build("/main/mainActivity")
                        .navigation(requireActivity(), object : NavigationCallback {
                            override fun onFound(postcard: Postcard?) {

                            }

                            override fun onLost(postcard: Postcard?) {
                            }

                            override fun onArrival(postcard: Postcard?) {
                                // The current activity is finished only when navigation arrives.
                                // If the route is lost or interrupted, this page stays open.
                                requireActivity().finish()
                            }

                            override fun onInterrupt(postcard: Postcard?) {
                            }

                        })
                }
            }
        },200)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_device_connect_success, BR.state, stateViewModel)
    }
}
