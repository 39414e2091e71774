/*
 * Hosts a data-bound screen whose layout is bound to the state view model and to a click handler
 * object. The handler's routeUserInfo calls startUserCarrier with the host activity. initObserve
 * is empty, so the fragment registers no observers.
 */
package com.tormenix.health.ui.home.fragment

import com.tormenix.health.R
import com.tormenix.health.ui.activitys.startUserCarrier
import com.tormenix.health.ui.home.viewmodel.CheckUserInfoViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

class CheckUserInfoFragment : BaseViewDataFragment<CheckUserInfoViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! throws a NullPointerException if stateViewModel is still null when the binding
        // config is requested.
        return DataBindingConfig(R.layout.fragment_check_user_info, 92, stateViewModel!!)
            .addBindingParam(15, CheckUserInfoConfig())
    }

    override fun initObserve() {

    }

    /**
     * This is an inner class so it can call requireActivity, which throws if the fragment is not
     * attached when the click arrives.
     */
    inner class CheckUserInfoConfig {
        fun routeUserInfo() {
            startUserCarrier(
                requireActivity(),
                44
            )
        }
    }

}
