/*
 * Lists all settings and routes each chosen one. A tapped item sends a RouteSetting intent to the
 * view model; the view model replies with events on viewEvents, which initObserve turns into
 * adapter updates, in-graph navigation, a web page or a user-manager activity. The initial list
 * comes from the GetAllSettings intent sent at the end of initObserve.
 */
package com.tormenix.tape.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.member.activity.UserManagerActivity
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.tape.BR
import com.tormenix.tape.R
import com.tormenix.tape.ui.adapter.AllSettingsAdapter
import com.tormenix.tape.ui.viewmodel.AllSettingsAction
import com.tormenix.tape.ui.viewmodel.AllSettingsEvent
import com.tormenix.tape.ui.viewmodel.AllSettingsViewModel
import kotlinx.coroutines.launch

class AllSettingsFragment : BaseViewDataFragment<AllSettingsViewModel>() {

    /**
     * Passes only the tapped item's dataType; the view model decides which route event follows,
     * and a null view model drops the tap.
     */
    val allSettingsAdapter = AllSettingsAdapter().apply {
        onSettingClickListener = {
            stateViewModel?.disposeIntent(AllSettingsAction.RouteSetting(it.dataType))
        }
    }

    /**
     * getString runs when this object is built, so it needs an attached fragment.
     */
    inner class AllSettingsConfig {
        val titleEntity = TitleEntity(getString(R.string.key_settings),
            backListener = {
                popBackStack()
            })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_all_settings, BR.state, stateViewModel)
            .addBindingParam(BR.config, AllSettingsConfig())
            .addBindingParam(BR.adapter, allSettingsAdapter)
    }

    override fun initObserve() {
        // Collection is tied to the view's lifecycle and stops when the view is destroyed, even
        // though the fragment may live on in the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is AllSettingsEvent.SetAllSettings -> {
                        // Replaces the whole list with the settings carried by the event.
                        allSettingsAdapter.setList(it.settings)
                    }
                    is AllSettingsEvent.AddShortcut->{

                    }
                    is AllSettingsEvent.RouteFaq -> {
                        // Opens the web route with a title and URL, passed as name-value pairs.
                        ActivityRoute.navigation(
                            "/app/WebActivity", arrayOf(Pair("title", getString(R.string.key_FAQ)), Pair(
                                "url", "https://tape-vendor.example/pages/faq-smart-tape-measure?utm_source=app&utm_medium=display&utm_campaign=apphealth"))
                        )
                    }
                    AllSettingsEvent.RouteLengthUnitSetting -> {
                        // Navigates only from this destination, so a repeated event after leaving
                        // does not look up an action the new destination lacks.
                        if (navController.currentDestination?.id == R.id.allsettingsfragment)
                            navController.navigate(R.id.action_allsettingsfragment_to_lengthunitsettingfragment)
                    }
                    AllSettingsEvent.RoutePersonModel -> {
                        if (navController.currentDestination?.id == R.id.allsettingsfragment)
                            navController.navigate(R.id.action_allsettingsfragment_to_personmodelfragment)
                    }
                    AllSettingsEvent.RouteUserManage -> {
                        // Starts a separate activity, tagged with the Tape origin, rather than a
                        // destination in this graph.
                        UserManagerActivity.start(requireActivity(), CommonUserManagerOrigin.Tape.type)
                    }
                }
            }
        }
        // Sent after the collector is launched on the lifecycle scope's main dispatcher, so the
        // SetAllSettings reply already has a subscriber.
        stateViewModel?.disposeIntent(AllSettingsAction.GetAllSettings)
    }
}
