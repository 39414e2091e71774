/*
 * Shows ring distance data and lets the user edit the distance goal. The fragment turns user input
 * and events from three view models into intents. initViewModel must run before initObserve,
 * because each collector skips silently while its view model is still null. A confirmed dialog
 * value is sent to the activity view model as SetGoal. Its successful SetGoalFinish event closes
 * the dialog and asks this fragment's view model to reload the goal. A SaveDeviceDataToDb event
 * from the application view model triggers RefreshData.
 */
package com.tormenix.module_ring.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.CommonInputDialog
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.databinding.FragmentRingDataDistanceBinding
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import com.tormenix.module_ring.viewmodel.RingDataDistanceAction
import com.tormenix.module_ring.viewmodel.RingDataDistanceEvent
import com.tormenix.module_ring.viewmodel.RingDataDistanceViewModel
import kotlinx.coroutines.launch
import okhttp3.internal.format

class RingDataDistanceFragment : BaseViewDataFragment<RingDataDistanceViewModel>() {

    /**
     * Activity-scoped, so it is shared with the carrier activity. It sends SetGoal and also emits
     * the SetGoalFinish result that is collected below.
     */
    private var activityViewModel: RingDataCarrierViewModel? = null
    private var appViewModel: RingAppViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
        // A missing argument or missing bundle gives 0L, which is still sent as the initial
        // selected time.
        val initSelectTime = arguments?.getLong("userSelectTime", 0L) ?: 0L;
        stateViewModel?.disposeIntent(RingDataDistanceAction.ChangeUserSelectTime(initSelectTime))
    }

    override fun initObserve() {
        // Each collector gets its own coroutine because collect suspends until the view lifecycle
        // scope is cancelled. A second collect in the same coroutine would never be reached.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect {
                when (it) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        stateViewModel?.disposeIntent(RingDataDistanceAction.RefreshData)
                    }

                    else -> {

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect {
                // A failed save leaves the dialog open with its input. Only a success closes it
                // and reloads the goal.
                if (it is RingDataCarrierEvent.SetGoalFinish && it.isSuccess) {
                    // Reading commonInputDialog here builds it lazily if it was never shown, so
                    // isShowing is then false.
                    if (commonInputDialog.isShowing) {
                        commonInputDialog.dismiss()
                    }
                    stateViewModel?.disposeIntent(RingDataDistanceAction.GetUserGoal)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingDataDistanceEvent.ShowChangeGoal -> {
                        // The previous goal is reduced to two decimal places by BigDecimalUtil
                        // before it prefills the input.
                        val goalValue = BigDecimalUtil.getTwoScale(it.oldGoalValue.toFloat())
                        commonInputDialog.setDefaultValue(goalValue.toString())
                        commonInputDialog.show()
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_data_distance,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, RingDataDistanceConfig())
    }


    //自定义弹窗
    private val commonInputDialog: CommonInputDialog by lazy {
        // The dialog is built on first access and then reused. It needs an attached fragment,
        // since requireContext and requireActivity throw otherwise.
        val defaultText = requireContext().resources.getString(R.string.key_enter_xx_ring)
        // Fills the helper text placeholders with the same bounds, 1 and 99.99, that are passed as
        // the input's minimum and maximum.
        val defaultTextValue = format(defaultText, "1", "99.99")
        CommonInputDialog(
            requireActivity(),
            inputType = 8192,
            inputNumberMinValue = 1F,
            inputNumberMaxValue = 99.99F,
            inputMaxLength = 2,
            helperText = defaultTextValue,
            onClickYesNo = { confirm, value ->
                if (confirm == 1) {
                    // This shadows the lambda's string parameter with its parsed number, so the
                    // mile conversion below can reassign it.
                    var value: Double = value.toDouble()
                    // Uses the view model's current unit when it has one, and otherwise falls back
                    // to the unit from MileageUnitUtils.
                    val mileageUnit =
                        stateViewModel?.currentMileageUnit?.value
                            ?: MileageUnitUtils.getMileageUnit()

                    // The goal is stored in km, so miles are converted first
                    if (mileageUnit.isMiType) {
                        value = MileageUnit.MiTokmValue(
                            value,
                            6
                        )
                    }

                    // The goal is saved through the activity view model. Completion comes back as
                    // SetGoalFinish, which is collected in initObserve.
                    activityViewModel?.disposeIntent(
                        RingDataCarrierAction.SetGoal(
                            RingGoalType.GoalDistance,
                            value.toFloat()
                        )
                    )
                }
            }
        )
    }

    /**
     * This is an inner class so its members can reach the fragment's stateViewModel, binding and
     * navigation. The layout receives an instance as BR.config and calls into it.
     */
    inner class RingDataDistanceConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_distance),
            backListener = View.OnClickListener {
                popBackStack { }
            }
        )
        /**
         * Every date or tab change is forwarded with its start, end and current times. The tab
         * type may be null.
         */
        val onDateTypeTimeChangeListener: SwitchDateTypeTimeView.OnDateTypeTimeChangeListener =
            object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
                override fun onChange(
                    startTime: Long,
                    endTime: Long,
                    currentTime: Long,
                    dayWeekMonthTabType: DayWeekMonthTabType?,
                ) {
                    stateViewModel?.disposeIntent(
                        RingDataDistanceAction.DateChange(
                            startTime,
                            endTime,
                            currentTime,
                            dayWeekMonthTabType
                        )
                    )
                }
            }

        /**
         * Any highlighted chart selection is cleared when goal editing starts.
         */
        fun changeDistanceGoal() {
            stateViewModel?.disposeIntent(RingDataDistanceAction.ChangeGoal)
            clearChartSelectState()
        }

        fun distanceAbout() {
            // The page-browse record is made before navigating. It is made even when no activity
            // is available.
            pageBrowse("view_about_distance_guide", null, "P-ring-guide-distance")
            // When the fragment is detached, activity is null and no page opens.
            activity?.let {
                RingDataCarrier.routeAboutPage(it, 5);
            };
        }

        fun clearChartSelectState() {
            // If the binding is null or not this layout's type, the safe cast gives null and
            // nothing is cleared.
            val ccvDistance: CoordinateChartsView? =
                (binding as FragmentRingDataDistanceBinding?)?.ccvFragment
            ccvDistance?.clearSelectState()
        }
    }

}
