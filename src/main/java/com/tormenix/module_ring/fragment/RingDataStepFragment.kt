/*
 * Shows a step-count screen that turns user actions and outside events into intents for its own
 * state view model and for an activity-scoped carrier view model. The selected time from the
 * fragment arguments is sent first, then three collectors react to events: a successful goal save
 * closes the goal dialog and reloads the goal, saved device data triggers a refresh, and a
 * change-goal request fills and shows the dialog. A confirmed dialog value goes back to the
 * carrier view model as a SetGoal intent. The layout gets the state view model and a config object
 * that holds the click handlers and the date listener.
 */
package com.tormenix.module_ring.fragment

import android.text.InputType
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.CommonInputDialog
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.utils.pageBrowse
import com.tormenix.health.launchNotPauseWithViewLifecycle
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.databinding.FragmentRingDataStepBinding
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import com.tormenix.module_ring.viewmodel.RingDataStepAction
import com.tormenix.module_ring.viewmodel.RingDataStepEvent
import com.tormenix.module_ring.viewmodel.RingDataStepViewModel
import okhttp3.internal.format

class RingDataStepFragment : BaseViewDataFragment<RingDataStepViewModel>() {

    private var activityViewModel: RingDataCarrierViewModel? = null
    private var appViewModel: RingAppViewModel? = null

    /**
     * Assigns the view models that initObserve collects from. If either is still null when
     * collection starts, the safe call skips that stream without any error.
     */
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)

        // Uses 0L when the arguments are absent or have no "userSelectTime" entry.
        val time = arguments?.getLong("userSelectTime", 0L) ?: 0L
        stateViewModel?.disposeIntent(RingDataStepAction.ChangeUserSelectTime(time))
    }

    override fun initObserve() {
        launchNotPauseWithViewLifecycle {
            activityViewModel?.viewEvents?.collect { event ->
                if (event is RingDataCarrierEvent.SetGoalFinish) {
                    LogUtils.dTag(
                        "SetGoalFinish",
                        " SetGoalFinish "
                    )
                    // A failed save does nothing here, so an open dialog stays as it is.
                    if (event.isSuccess) {
                        if (commonInputDialog.isShowing) {
                            commonInputDialog.dismiss()
                        }
                        stateViewModel?.disposeIntent(RingDataStepAction.GetUserGoal)
                    }

                }
            }
        }

        launchNotPauseWithViewLifecycle {
            appViewModel?.viewEvents?.collect {
                if (it is RingAppEvent.SaveDeviceDataToDb) {
                    stateViewModel?.disposeIntent(RingDataStepAction.RefreshData)
                }
            }
        }

        launchNotPauseWithViewLifecycle {
            stateViewModel?.viewEvents?.collect { event: RingDataStepEvent ->
                when (event) {
                    is RingDataStepEvent.ShowChangeGoal -> {
                        // The dialog is a single lazy instance, so its default value is set again
                        // before each show.
                        with(commonInputDialog) {
                            setDefaultValue(event.oldGoalValue.toString())
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use. At that point requireActivity needs an attached activity and throws
     * without one.
     */
    private val commonInputDialog by lazy {
        val title: String = resources.getString(R.string.key_enter_xx_ring)
        // Fills the title's format placeholders with the same bounds that the dialog enforces
        // below.
        val attentionString = format(title, "100", "99,999")

        // Step goal input accepts numbers between 100 and 99999
        CommonInputDialog(
            requireActivity(),
            inputType = InputType.TYPE_CLASS_NUMBER,
            editMinValue = 100f,
            editMaxValue = 99999f,
            attentionText = attentionString,
            callback = { flag, value ->
                if (flag == 1) {
                    // Only callback flag 1 submits. Passing the value through toInt drops any
                    // fraction before it becomes the Float goal.
                    activityViewModel?.disposeIntent(
                        RingDataCarrierAction.SetGoal(
                            RingGoalType.GoalSteps,
                            value.toInt().toFloat()
                        )
                    )
                }
            })
    }

    /**
     * This is an inner class so its handlers can reach the fragment's view models, binding and
     * navigation.
     */
    inner class RingDataStepConfig {
        val titleEntity: TitleEntity = TitleEntity(getString(R.string.key_steps)) {
            popBackStack {

            }
        }

        fun stepAbout() {
            pageBrowse("view_about_steps_guide", null, "P-ring-guide-steps")
            activity?.let {
                RingDataCarrier.routeAboutPage(it, 2)
            }
        }

        fun changeStepGoal() {
            stateViewModel?.disposeIntent(RingDataStepAction.ChangeGoal)
            // Clears any selected chart point so it does not stay highlighted while the goal is
            // being changed.
            clearChartSelectState()
        }

        fun clearChartSelectState() {
            getBinding<FragmentRingDataStepBinding>()?.run {
                // Does nothing if the binding or the chart view is null.
                ccvFragment?.clearSelectState()
            }
        }

        /**
         * Forwards the start time, end time, current time and tab type unchanged in one DateChange
         * intent.
         */
        val onDateTypeTimeChangeListener =
            SwitchDateTypeTimeView.OnDateTypeTimeChangeListener { startTime, endTime, _currentTime, tabType ->
                stateViewModel?.disposeIntent(
                    RingDataStepAction.DateChange(
                        startTime,
                        endTime,
                        _currentTime,
                        tabType
                    )
                )
            }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Each call creates a new config instance, and the layout binds it as config next to the
        // state view model.
        return DataBindingConfig(R.layout.fragment_ring_data_step, BR.state, stateViewModel)
            .addBindingParam(BR.config, RingDataStepConfig())
    }

}
