/*
 * Shows the third-party health apps the user can link, each row with a sync switch. On every
 * resume it asks the view model for the list. A collector tied to the view lifecycle then applies
 * the events that come back: it replaces the adapter rows, hands UI intents to the carrier view
 * model, or flips one row's state. Tapping a row opens the detail screen with the entity as an
 * argument. Tapping the switch starts authorization through the shared third-party manager.
 */
package com.tormenix.health.ui.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsAdapter
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class AppsFragment : BaseViewDataFragment<AppsViewModel>() {
    /**
     * Obtained from activity scope so UI intents raised here are handled at activity level; null
     * until initViewModel runs.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-requesting on each resume lets the rows pick up changes made while this screen was
        // hidden, such as after returning from the detail screen.
        stateViewModel?.disposeIntent(AppsAction.GetApps)

    }

    override fun initObserve() {
        // Collecting in the view lifecycle scope stops delivery once the view is destroyed; events
        // other than the three checked below are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.apply {
                collect {
                    if (it is AppsEvent.SetAppsData) {
                        appsAdapter.setList(it.apps)
                    } else if (it is AppsEvent.HandleUiIntent) {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    } else if (it is AppsEvent.SetChannelState) {
                        updateItemState(it.channel, it.state)
                    }
                }
            }
        }
    }

    /**
     * Linear scan by name. A row changes only when its state differs, and the new state goes as
     * the change payload; a channel with no matching row changes nothing.
     */
    private fun updateItemState(channel: ThirdPartyChannel, state: Boolean) {
        appsAdapter.data.forEachIndexed { index, entity ->
            if (entity.appName == channel.channelName) {
                if (entity.state != state) {
                    entity.state = state
                    appsAdapter.notifyItemChanged(index, state)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_apps, 0, null)
            .addBindingParam(15, AppsConfig())
            .addBindingParam(4,appsAdapter)
    }

    /**
     * Reads strings and the activity when built, so it must be created while the fragment is
     * attached, as getDataBindingConfig does.
     */
    inner class AppsConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_apps)) { popBackStack {} }
        val appsHint = getString(R.string.key_datasync_apps_intro)
        val spacesItemDecoration=SpacesItemDecoration(activity).setParam(R.color.color_eeeeee,1)
    }

    /**
     * Lazy, so a single adapter per fragment instance is shared by the binding and the event
     * collector.
     */
    private val appsAdapter by lazy {
        AppsAdapter(object : AppsAdapter.ClickListener {
            override fun clickItem(item: AppsEntity) {
                routeThirdApps(item)
            }

            // MyFitnessPal goes through applyCurrentThirdPartyCertification, while the other three
            // use the New variant; any other app name does nothing.
            override fun clickState(item: AppsEntity) {
                if (item.appName == ThirdPartyChannel.Fitbit.channelName) {
                    ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(
                        requireActivity(),ThirdPartyChannel.Fitbit
                    )
                } else if (item.appName == ThirdPartyChannel.MyFitnessPal.channelName) {
                    ThirdPartyFunctionManager.getInstance().applyCurrentThirdPartyCertification(
                        requireActivity(),ThirdPartyChannel.MyFitnessPal
                    )
                } else if (item.appName == ThirdPartyChannel.SamsungHealth.channelName) {
                    ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(
                        requireActivity(),ThirdPartyChannel.SamsungHealth
                    )
                } else if (item.appName == ThirdPartyChannel.HealthConnect.channelName) {
                    ThirdPartyFunctionManager.getInstance().applyNewThirdPartyCertification(
                        requireActivity(),ThirdPartyChannel.HealthConnect
                    )
                }
            }
        })
    }

    private fun routeThirdApps(entity: AppsEntity) {
        navController.currentDestination?.apply {
            // After the first navigate the destination is no longer appsFragment, so a fast second
            // tap does not navigate twice.
            if (id == R.id.appsFragment) {
                navController.navigate(
                    R.id.action_appsFragment_to_switchThirdFragment,
                    bundleOf(AppsEntity::class.java.name to entity)
                )
            }
        }
    }

}
