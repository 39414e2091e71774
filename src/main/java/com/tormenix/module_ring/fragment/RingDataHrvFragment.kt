/*
 * Shows the HRV data screen by binding its layout to the state view model and to a config object
 * that supplies the title bar, the about and history navigation and the date-range listener.
 * initViewModel gets the activity-scoped and application-scoped view models, then sends the state
 * view model the user-selected time taken from the arguments. Period changes in the date switch
 * view are turned into DateChange intents. When the application view model emits
 * SaveDeviceDataToDb, initObserve asks the state view model to refresh.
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
import com.tormenix.module_ring.viewmodel.RingDataHrvAction
import com.tormenix.module_ring.viewmodel.RingDataHrvViewModel
import kotlinx.coroutines.launch

class RingDataHrvFragment : BaseViewDataFragment<RingDataHrvViewModel>() {

    /**
     * Set in initViewModel from the host activity's scope.
     */
    private var activityViewModel: RingDataCarrierViewModel? = null

    /**
     * Null until initViewModel runs. If it is still null when initObserve runs, the launched
     * coroutine finishes at once and no refresh events are ever handled.
     */
    var appViewModel: RingAppViewModel? = null

    /**
     * Bound to the layout as BR.config. A new instance is made in getDataBindingConfig, so
     * getString in titleEntity runs at that time and needs the fragment to be attached.
     */
    inner class RingDataHrvConfig {
        val titleEntity = TitleEntity(
            title = getString(R.string.key_ring_hrv),
            backListener = {
                popBackStack {

                }
            }
        )

        /**
         * Records the page view, then asks RingDataCarrier to open its about page with the
         * argument 6.
         */
        fun hrvAbout() {
            pageBrowse("view_about_hrv_guide", null, "P-ring-guide-hrv")

            activity?.apply {
                RingDataCarrier.routeAboutPage(this, 6)
            }
        }

        /**
         * Passes the current userSelectTime on so the history screen opens at the same date. If
         * that value is null, the history screen's getLong returns its default, which is the
         * current time.
         */
        fun hrvRecord() {
            activity?.apply {
                navController.navigate(
                    R.id.action_global_ringDataHrvHistoryFragment,
                    bundleOf("userSelectTime" to stateViewModel?.userSelectTime?.value)
                )
            }
        }


        val onDateTypeTimeChangeListener =
            object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
                override fun onChange(
                    startTime: Long,
                    endTime: Long,
                    currentTime: Long,
                    DayWeekMonthTabType: DayWeekMonthTabType?
                ) {
                    // Every period change is forwarded as a single DateChange intent carrying the
                    // range, the current time and the tab type.
                    stateViewModel?.disposeIntent(
                        RingDataHrvAction.DateChange(
                            startTime = startTime,
                            endTime = endTime,
                            currentTime = currentTime,
                            currentType = DayWeekMonthTabType,
                        )
                    )
                }
            }
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(RingDataCarrierViewModel::class.java)

        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)

        // When the argument is missing, the view model receives 0. Unlike the history screen, 0 is
        // not replaced with the current time here.
        stateViewModel?.disposeIntent(
            RingDataHrvAction.ChangeUserSelectTime(
                arguments?.getLong("userSelectTime", 0L) ?: 0L
            )
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The state view model is bound as BR.state alongside the config.
        return DataBindingConfig(
            R.layout.fragment_ring_data_hrv,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, RingDataHrvConfig())
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. All
        // events except SaveDeviceDataToDb are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        stateViewModel?.disposeIntent(RingDataHrvAction.RefreshData)
                    }
                    else -> {}
                }
            }
        }
    }
}
