/*
 * Shows the guest-mode confirmation screen and leaves it once the view model decides where to go.
 * Data binding gives the layout the view model as state and an inner TouristModeConfig as config.
 * The confirm handler logs a page event, clears the stored weight card and sends
 * ConfirmTouristMode to the view model. initObserve collects the view model's viewEvents and turns
 * each one into a navigation or a toast. Both navigations share one callback that finishes the
 * host activity when the new page arrives.
 */
package com.tormenix.login.temporary

import android.annotation.SuppressLint

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.utils.pageBrowse
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class TouristModeFragment : BaseViewDataFragment<TouristModeViewModel>(){
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tourist_mode, BR.state, stateViewModel)
            .addBindingParam(BR.config, TouristModeConfig())
    }

    inner class TouristModeConfig {
        fun backEvent(){
           // Going back only pops the back stack, with an empty completion block.
           popBackStack {}
        }
        fun sureEvent(){
            pageBrowse("select_guest_mode_agree", null, "P-guest-mode", false)
            //游客模式的体重数据card

            MMKVUtils.putString("weight_card","")
            stateViewModel?.disposeIntent(TouristModeAction.ConfirmTouristMode)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun initObserve() {
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is TouristModeEvent.RouteMainPage -> {

                        // The provider is found by route and cast with as?, so if it is missing
                        // the refresh is skipped and navigation to the main page still happens.
                        val provider = ARouter.getInstance().build("/app/widgetRefreshData")
                            .navigation() as? TormenixWidgetRefreshProvider
                        provider?.refreshUser(requireActivity())
                        ARouter.getInstance().build("/main/mainActivity").navigation(requireActivity(), navigationCallback)
                    }

                    is TouristModeEvent.RouteInputInformationPage -> {
                        ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                            .withInt("activityType", 0x42)
                            .navigation(requireActivity(), navigationCallback)
                    }

                    is TouristModeEvent.HandleUiIntent -> {
                        when (val intent = it.uiIntent) {
                            is UiIntent.ShowToast -> {
                                ToastUtil.showCenterMsg(intent.msg)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
    /**
     * Lazy, so it is created on the first navigation and then shared by both routes.
     */
    private val navigationCallback by lazy {
        @SuppressLint("RestrictedApi")
        object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {

            }

            override fun onLost(postcard: Postcard?) {

            }

            /**
             * Only arrival finishes the activity; if a route is lost or interrupted this screen
             * stays open. activity is null once the fragment is detached, and then nothing
             * happens.
             */
            override fun onArrival(postcard: Postcard?) {
                activity?.let {
                    it.finish()
                }
            }

            override fun onInterrupt(postcard: Postcard?) {

            }
        }
    }
}
