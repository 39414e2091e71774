/*
 * Runs a ring sleep data screen by passing a selected time, date-range changes and refresh
 * requests to its state view model as actions. At setup it reads the selected time from the
 * fragment arguments and sends it before any other action. Afterwards it refreshes whenever the
 * application-scope view model emits SaveDeviceDataToDb. A config object bound into the layout
 * holds the title with back navigation, the date listener and the about-sleep action, so the
 * layout reaches the view model through it.
 */
package com.tormenix.module_ring.fragment

import android.view.View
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
import com.tormenix.module_ring.viewmodel.RingDataSleepAction
import com.tormenix.module_ring.viewmodel.RingDataSleepViewModel
import kotlinx.coroutines.launch

class RingDataSleepFragment : BaseViewDataFragment<RingDataSleepViewModel>() {

    var appViewModel: RingAppViewModel? = null
    private var activityViewModel: RingDataCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)

        // A missing bundle or key both give 0, and that 0 is still sent as the selected time.
        val userSelectTime : Long = arguments?.getLong("userSelectTime", 0L) ?: 0

        getStateViewModel()?.disposeIntent(RingDataSleepAction.ChangeUserSelectTime(userSelectTime))
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed; if
        // appViewModel is null nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect { event ->
                when(event) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        // 数据保存完成了
                        getStateViewModel()
                            ?.disposeIntent(RingDataSleepAction.RefreshData)
                    }
                    else -> {}
                }
            }
        }
    }

    inner class RingDataSleepConfig {
        /**
         * Built when getDataBindingConfig creates the config, so getString needs the fragment
         * attached at that point.
         */
        val titleEntity = TitleEntity(getString(R.string.key_ring_sleep), backListener = View.OnClickListener {
            popBackStack {}
        })

        val onDateTypeTimeChangeListener = object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
            override fun onChange(
                startTime: Long,
                endTime: Long,
                currentTime: Long,
                dayWeekMonthTabType: DayWeekMonthTabType?
            ) {
                // Every range change is forwarded as it arrives; the tab type may be null.
                getStateViewModel()?.disposeIntent(RingDataSleepAction.DateChange(startTime, endTime, currentTime, dayWeekMonthTabType))
            }
        }

        fun sleepAbout() {
            // Records the page view first, even when no activity is available for the navigation
            // below.
            pageBrowse(
                "view_about_sleep_guide",
                null,
                "P-ring-guide-sleep")
            // Navigation is skipped when the fragment has no activity.
            activity?.let {
                RingDataCarrier.routeAboutPage(
                    activity = it,
                    type = 9
                )
            }
        }
    }

    /**
     * Each call creates a new RingDataSleepConfig, which is bound as the config variable next to
     * the state view model.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            layout = R.layout.fragment_ring_data_sleep,
            vmVariableId = BR.state,
            stateViewModel = getStateViewModel())
            .addBindingParam(BR.config, RingDataSleepConfig())
    }
}
