/*
 * Shows the ring's stress data screen. The start time comes from the fragment arguments and is
 * handed to the state view model. The list is reloaded whenever the app-scope view model reports
 * that device data was saved to the database. Date range changes from the date switcher are passed
 * on as intents. The config object bound to the layout also opens the stress guide and the history
 * screen. The history screen receives the same selected time.
 */
package com.tormenix.module_ring.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import com.tormenix.module_ring.viewmodel.RingDataStressAction
import com.tormenix.module_ring.viewmodel.RingDataStressViewModel
import kotlinx.coroutines.launch

class RingDataStressFragment : BaseViewDataFragment<RingDataStressViewModel>() {
    private var activityViewModel: RingDataCarrierViewModel? = null
    private var appViewModel: RingAppViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
        // A missing bundle or a missing key both fall back to 0, so the view model always gets a
        // concrete time.
        val selectTime = arguments?.getLong("userSelectTime", 0) ?: 0
        getStateViewModel()?.disposeIntent(RingDataStressAction.ChangeUserSelectTime(selectTime))
    }

    override fun initObserve() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // does not deliver into a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        // Only the save-to-database event triggers a reload; every other app event
                        // is ignored.
                        getStateViewModel()?.disposeIntent(RingDataStressAction.RefreshData)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the state view model as `state` and a new config instance as `config`.
        // The config supplies the title, the date listener and the click handlers.
        return DataBindingConfig(
            R.layout.fragment_ring_data_stress,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, RingDataStressConfig())
    }

    /**
     * It is an inner class so its members can reach the fragment's getString, getStateViewModel,
     * popBackStack and navigation.
     */
    inner class RingDataStressConfig {
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_stress), backListener = {
            popBackStack {}
        })

        val onDateTypeTimeChangeListener = object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
            override fun onChange(
                startTime: Long,
                endTime: Long,
                currentTime: Long,
                dayWeekMonthTabType: DayWeekMonthTabType?
            ) {
                // The range, current time and tab type go through unchanged; the tab type may be
                // null.
                getStateViewModel()?.disposeIntent(
                    RingDataStressAction.DateChange(
                        startTime,
                        endTime,
                        currentTime,
                        dayWeekMonthTabType
                    )
                )
            }

        }

        /**
         * Stress guide page
         */
        fun stressAbout() {
            // A page-view record is sent before routing to the guide.
            pageBrowse(
                "view_about_stress_guide", null, "P-ring-guide-stress",
            )
            activity?.let {
                RingDataCarrier.routeAboutPage(it, 7)
            }
        }

        /**
         *Stress History
         */
        fun stressRecord() {
            activity?.let {
                // The current selection goes under the same "userSelectTime" key that
                // initViewModel reads, so the history screen opens on that time. It is null if the
                // view model has no value.
                getNavController().navigate(R.id.action_global_ringDataStressHistoryFragment,bundleOf("userSelectTime" to getStateViewModel()?.userSelectTime?.value))
            }
        }

    }
}
