/*
 * Shows the ring's calories data page and turns user actions into intents on three view models:
 * the page's own model, one shared with the activity, and one shared app-wide. initViewModel
 * passes the time chosen in the arguments to the page model, and initObserve then listens to
 * events from all three. Changing the goal is a round trip: ChangeGoal goes to the page model, its
 * ShowChangeGoal event opens the input dialog, a result with value 1 goes to the activity model as
 * SetGoal, and a successful SetGoalFinish closes the dialog and reloads the goal.
 */
package com.tormenix.module_ring.fragment

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.dialog.CommonInputDialog
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.databinding.FragmentRingDataCaloriesBinding
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCaloriesAction
import com.tormenix.module_ring.viewmodel.RingDataCaloriesEvent
import com.tormenix.module_ring.viewmodel.RingDataCaloriesViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import kotlinx.coroutines.launch
import okhttp3.internal.format

class RingDataCaloriesFragment : BaseViewDataFragment<RingDataCaloriesViewModel>() {

    private var activityViewModel: RingDataCarrierViewModel? = null
    private var appViewModel: RingAppViewModel? = null

    /**
     * Built lazily because requireActivity and requireContext need an attached fragment.
     * tempValue.toInt().toFloat() drops any fraction, so 2500.7 is sent as 2500f.
     */
    private val commonInputDialog by lazy {
        CommonInputDialog(
            requireActivity(),
            hintContent = format(
                requireContext().resources.getString(R.string.key_enter_xx_ring),
                "50", "5,000"
            ),
            maxValue = 5000f,
            minValue = 50f,
            inputType = InputType.TYPE_CLASS_NUMBER ,
            returnListener = { value, tempValue ->
                if (value == 1){
                    activityViewModel?.disposeIntent(
                        RingDataCarrierAction.SetGoal(
                            RingGoalType.GoalCal,
                            tempValue.toInt().toFloat()
                        )
                    )
                }
            }
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both fields stay nullable, and every later use goes through ?. so a null model skips the
        // intent without error.
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)

        // If the argument is missing, 0L is sent.
        val selectTime = arguments?.getLong("userSelectTime",0L) ?: 0L
        stateViewModel?.disposeIntent(
            RingDataCaloriesAction.ChangeUserSelectTime(selectTime)
        )
    }

    override fun initObserve() {
        // All three collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect{
                when(it){
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        // Reloads this page once the app model reports device data saved to the
                        // database.
                        stateViewModel?.disposeIntent(RingDataCaloriesAction.RefreshData)
                    }

                    else -> {
                        // No-op
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.viewEvents?.collect{
                when(it){
                    is RingDataCarrierEvent.SetGoalFinish -> {
                        if (it.isSuccess){
                            // Runs only on success; on failure this handler leaves the dialog as
                            // it is.
                            if (commonInputDialog.isShowing){
                                commonInputDialog.dismiss()
                            }
                            // Reads the goal again so the page shows the new value.
                            stateViewModel?.disposeIntent(RingDataCaloriesAction.GetUserGoal)
                        }
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect{
                when(it){
                    is RingDataCaloriesEvent.ShowChangeGoal -> {
                        // Fills the dialog with the current goal before it opens.
                        commonInputDialog.setDefaultValue(it.oldGoalValue.toString())
                        commonInputDialog.show()
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the page model as BR.state and a new config object as BR.config.
        return DataBindingConfig(R.layout.fragment_ring_data_calories, BR.state, stateViewModel)
            .addBindingParam(BR.config,RingDataCaloriesConfig())
    }

    /**
     * Inner class so its handlers can reach stateViewModel, binding and popBackStack of the
     * fragment.
     */
    inner class RingDataCaloriesConfig{
        val titleEntity = TitleEntity(getString(R.string.key_calories)) {
            popBackStack { }
        }

        /**
         * Sends each range or tab change from the date switcher to the page model as a DateChange.
         */
        val onDateTypeTimeChangeListener = SwitchDateTypeTimeView.OnDateTypeTimeChangeListener { startTime, endTime, currentTime, dayWeekMonthTabType ->
            stateViewModel?.disposeIntent(
                RingDataCaloriesAction.DateChange(
                    startTime, endTime, currentTime, dayWeekMonthTabType
                )
            )
        }

        fun changeCaloriesGoal(){
            stateViewModel?.disposeIntent(RingDataCaloriesAction.ChangeGoal)
            // Also clears any point selected on the chart.
            clearChartSelectState()
        }

        fun caloriesAbout(){
            // Records the page view before opening the about page.
            pageBrowse("view_about_calories_guide", null, "P-ring-guide-calories")
            activity?.let { RingDataCarrier.routeAboutPage(it, 3) }
        }

        fun clearChartSelectState(){
            (this@RingDataCaloriesFragment.binding as FragmentRingDataCaloriesBinding?)?.ccvFragment?.clearSelectState()
        }
    }
}
