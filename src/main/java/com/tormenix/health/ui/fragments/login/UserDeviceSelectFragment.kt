/*
 * Shows the sign-up device choice as a list with a header and a footer, filled from the state view
 * model's DeviceSelectListResult event. Tapping an item marks it as the only selection, logs it
 * and sends ChangeSelect. The view model answers with SelectDeviceChange, which calls
 * jumpToNextPage. The BodyScale and MorphoScan tags start WeightManagerIntroduceActivity with the
 * user's weight. Any other tag records the choice and navigates to the welcome fragment with that
 * tag.
 */
package com.tormenix.health.ui.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity
import com.tormenix.health.ui.adapters.login.UserDeviceSelectAdapter
import com.tormenix.health.view_model.login.UserDeviceSelectAction
import com.tormenix.health.view_model.login.UserDeviceSelectEvent
import com.tormenix.health.view_model.login.UserDeviceSelectViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DeviceSelectEnum
import com.tormenix.module.base.WeightManagerIntroduceCarrierType
import kotlinx.coroutines.launch

class UserDeviceSelectFragment : BaseViewDataFragment<UserDeviceSelectViewModel>() {

    private var activityViewModel: UserCarrierViewModel? = null

    /**
     * Turns the device tag into the options_id label: tags 1 to 6 get a fixed label, and any other
     * tag is logged with an empty string. Exceptions are printed rather than thrown.
     */
    private fun logEvent(type: Int) {
        try {
            val deviceType = when (type) {
                1 -> "Smart Body Fat Scale"
                2 -> "Body Composition Scale"
                3 -> "  Nutrition Scale"
                4 -> " Smart Tape"
                5 -> "other device"
                6 -> "No device"
                else -> ""
            }
            val params = HashMap<String, Any>().apply {
                put("page_id", "P-sign-up-device")
                put("options_id", deviceType)
            }
            logCustomerEvent("select_signup_device", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. It is
        // launched before the list request on the last line of this method.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is UserDeviceSelectEvent.DeviceSelectListResult -> {
                        // Replaces the adapter data with a mutable copy of the received list.
                        mAdapter.setNewInstance(it.list.toMutableList())
                    }

                    is UserDeviceSelectEvent.SelectDeviceChange -> {
                        jumpToNextPage(it.deviceTag)
                    }
                }
            }
        }

        stateViewModel?.disposeIntent(UserDeviceSelectAction.GetDeviceSelectList)
    }

    fun jumpToNextPage(deviceTag: Int) {
        // These two tags leave the fragment flow for an activity and return early, without
        // recording the selection or navigating.
        if (deviceTag == DeviceSelectEnum.BodyScale.tag || deviceTag == DeviceSelectEnum.MorphoScan.tag) {
            activity?.let { activity ->
                val intent = Intent(activity, WeightManagerIntroduceActivity::class.java)
                // Falls back to 60.0f when the carrier view model or its user info is missing.
                val weight = activityViewModel?.userInfo?.value?.weight ?: 60.0f
                val param = Bundle().apply {
                    putFloat("params", weight)
                    putInt(
                        "weightManagerIntroduceCarrierType",
                        WeightManagerIntroduceCarrierType.getActivityByDeviceTag(deviceTag)
                    )
                }
                intent.putExtras(param)
                activity.startActivity(intent)
            }
            return
        }
        // The welcome route uses the item flagged as selected in the adapter, not the deviceTag
        // argument. If nothing is selected, the index is -1, getOrNull gives null and nothing
        // happens.
        val index = mAdapter.data.indexOfFirst { it.selected }
        mAdapter.data.getOrNull(index)?.also {
            stateViewModel?.disposeIntent(UserDeviceSelectAction.RecordSelectDevice(it.deviceTag))
            // Navigates only while this fragment is the current destination, so repeated events do
            // not run the action twice.
            if (navController.currentDestination?.id == R.id.userDeviceSelectFragment) {
                navController.navigate(
                    R.id.action_userDeviceSelectFragment_to_welcomeFragment,
                    bundleOf("params" to it.deviceTag)
                )
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_device_select,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.adapter, mAdapter)
            .addBindingParam(BR.config, FragmentConfig())
    }


    /**
     * Built lazily on first use, from either the binding config or the observers, and then shared
     * by both.
     */
    internal val mAdapter: UserDeviceSelectAdapter by lazy {
        UserDeviceSelectAdapter().apply {
            // Keeps the header visible even when the list is empty.
            headerWithEmptyEnable = true
            setHeaderView(
                layoutInflater.inflate(R.layout.header_user_device_select, null)
            )
            val view =
                LayoutInflater.from(this@UserDeviceSelectFragment.context).inflate(R.layout.foot_fill_page_24, null)
            addFooterView(
                view
            )
            setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= this.data.size) return@setOnItemClickListener
                // Single selection: only the tapped item ends up selected, and all others are
                // cleared.
                data.forEachIndexed { index, deviceSelectEntity ->
                    deviceSelectEntity.selected = index == position
                }
                logEvent(data[position].deviceTag)
                stateViewModel?.disposeIntent(UserDeviceSelectAction.ChangeSelect(data[position]))
                // A full refresh redraws every item, because the selection flags of all entries
                // may have changed.
                notifyDataSetChanged()
            }
        }
    }

    inner class FragmentConfig {
        /**
         * The title text is empty, and its back action pops this screen off the navigation stack.
         */
        val titleEntity: TitleEntity = TitleEntity("") {
            navController?.navigateUp()
        }
    }

}
