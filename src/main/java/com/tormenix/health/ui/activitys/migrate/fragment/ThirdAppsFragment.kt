/*
 * Lists third-party apps from an activity-scoped AppsViewModel and lets the user open a per-app
 * switch screen or toggle an app's state. The fragment sends GetApps once its observer is set up
 * and again on every resume. Events collected in the view's lifecycle scope either replace the
 * whole list or update matching rows in place. Item taps navigate to the switch fragment with the
 * tapped entity in the bundle, while state taps forward the app name as a ThirdAction.
 * appsViewModel is only assigned in initViewModel, and every later use goes through safe calls, so
 * those calls are skipped while it is null.
 */
package com.tormenix.health.ui.activitys.migrate.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentThirdAppsBinding
import com.tormenix.health.ui.adapters.AppsAdapter
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.health.ui.fragments.AppsAction
import com.tormenix.health.ui.fragments.AppsEvent
import com.tormenix.health.ui.fragments.AppsViewModel
import com.tormenix.health.view_model.MigrateThirdViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

import kotlinx.coroutines.launch

class ThirdAppsFragment : BaseViewDataFragment<MigrateThirdViewModel>() {

    var appsViewModel: AppsViewModel? = null
    private lateinit var binding: FragmentThirdAppsBinding
    /**
     * Built lazily, so the adapter and its click listener are created on first use, whether that
     * comes from getDataBindingConfig or from an incoming event.
     */
    private val appsAdapter by lazy {
        AppsAdapter(object : AppsAdapter.ClickListener {
            override fun clickItem(item: AppsEntity) {
                routeThirdApps(item)
            }

            override fun clickState(item: AppsEntity) {
                appsViewModel?.disposeIntent(AppsAction.ThirdAction(item.appName))
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        appsViewModel = getActivityScopeViewModel(AppsViewModel::class.java)
    }

    override fun initObserve() {
        binding = getBinding<FragmentThirdAppsBinding>()
        // Collecting in the view lifecycle scope stops when the view is destroyed, and a recreated
        // view launches a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            appsViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is AppsEvent.SetAppsData -> {
                        appsAdapter.setList(event.apps)
                        // The whole list is rebound here, unlike updateItemState, which refreshes
                        // single rows.
                        appsAdapter.notifyDataSetChanged()
                    }

                    is AppsEvent.SetChannelState -> {
                        updateItemState(event.channel, event.state)
                    }

                    else -> {}
                }
            }
        }
        appsViewModel?.disposeIntent(AppsAction.GetApps)
    }


    // 同步渠道的连接状态，仅对状态变化的条目以 payload 局部刷新
    private fun updateItemState(channel: ThirdPartyChannel, state: Boolean) {
        appsAdapter.data.forEachIndexed { i, item ->
            if (item.appName == channel.channelName && item.state != state) {
                item.state = state
                appsAdapter.notifyItemChanged(i, state)
            }
        }
    }

    private fun routeThirdApps(entity: AppsEntity) {
        // Navigating only while this fragment is the current destination ignores a second quick
        // tap. Without the check, the action would be resolved from the switch screen, which does
        // not define it.
        navController.currentDestination?.let {
            if (it.id == R.id.thirdAppsFragment) {
                // The entity is stored under its class name, and bundleOf accepts it only if the
                // type can go into a Bundle.
                navController.navigate(
                    R.id.action_thirdAppsFragment_to_thirdSwitchFragment,
                    bundleOf(
                        AppsEntity::class.java.name to entity
                    )
                )
            }
        }
    }


    /**
     * Hands the adapter and a Config to the layout under binding ids 4 and 15.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_third_apps, 0, null)
            .addBindingParam(4, appsAdapter)
            .addBindingParam(15, Config())
    }

    override fun onResume() {
        super.onResume()
        appsViewModel?.disposeIntent(AppsAction.GetApps)
    }


    /**
     * Exposes the list divider and the home action to the layout.
     */
    inner class Config {
        val spacesItemDecoration = SpacesItemDecoration(activity)
            .setParam(R.color.color_eeeeee, 1)

        /**
         * Finishing the host after routing keeps Back from returning to this migration screen.
         */
        fun startHome() {
            ARouter.getInstance().build("/main/mainActivity").navigation()
            requireActivity().finish()
        }
    }


}
