/*
 * Shows a bottom-anchored, full-width dialog where the user picks a duration in hours and minutes
 * for an activity type and records it. Two collectors run on the view lifecycle: one on the
 * dialog's own ActTrackViewModel and one on the activity-scoped AddActViewModel. The dialog's
 * model receives the arguments through ParseArguments and answers with SetPickerNumber to
 * configure the picker. Picker changes go back as SelectedNumber, and confirm sends ConfirmTrack.
 * The resulting UploadTrackData is forwarded to the activity model as TrackData, whose
 * TrackActFinish event closes the dialog and the host activity.
 */
package com.tormenix.health.act.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.event.HomeChangeDashboardTab
import com.tormenix.common.event.HomeSetCardVisibleAndSort
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.datepicter.time.DurationHourMinPicker
import com.tormenix.database.api.bean.CardTypes
import com.tormenix.health.R
import com.tormenix.health.act.event.ActManagementListUpdateEvent
import com.tormenix.health.act.viewmodel.ActTrackAction
import com.tormenix.health.act.viewmodel.ActTrackEvent
import com.tormenix.health.act.viewmodel.ActTrackViewModel
import com.tormenix.health.act.viewmodel.AddActAction
import com.tormenix.health.act.viewmodel.AddActEvent
import com.tormenix.health.act.viewmodel.AddActViewModel
import com.tormenix.health.databinding.DialogActTrackBinding
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Tapping outside does not dismiss it, so the dialog closes only through its own actions.
 */
class ActTrackDialog : BaseDialogFragment<ActTrackViewModel>(
    canceledOnTouchOutside = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {

    companion object {
        /**
         * showActTrackDialog stores the ActTypeBean under this key, and the whole arguments bundle
         * is passed to ParseArguments.
         */
        const val KEY_ACT_TRACK_BEAN = "key_act_track_bean"
    }

    /**
     * Shared with the host activity so that recording and the finish event go through one model;
     * it stays null until initViewModel runs.
     */
    private var activityActAddViewModel: AddActViewModel? = null
    private var mBinding: DialogActTrackBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout to the state view model and to an ActTrackConfig, whose confirm the
        // layout can call.
        return DataBindingConfig(R.layout.dialog_act_track, 92, getStateViewModel())
            .addBindingParam(15, ActTrackConfig())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Resolved after super.initViewModel so the base setup is done before the activity-scoped
        // lookup.
        activityActAddViewModel = fragmentGetActivityScopeViewModel(AddActViewModel::class.java)
    }

    override fun initObserve() {
        mBinding = getBinding()
        this.viewLifecycleOwner.lifecycleScope.launch {
            activityActAddViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is AddActEvent.ChangeHomeActCard -> { //切换到Home的运动界面
                        // Makes the sport card visible and switches the home dashboard to the
                        // sport tab.
                        EventBus.getDefault().post(HomeSetCardVisibleAndSort("sport"))
                        EventBus.getDefault().post(HomeChangeDashboardTab(CardTypes.Sport, "sport"))
                    }
                    is AddActEvent.TrackActFinish -> {
                        // Tells the activity management list to refresh before the dialog and
                        // activity close.
                        EventBus.getDefault().post(ActManagementListUpdateEvent)
                        dismissDialog()
                        // Only an activity that is neither finishing nor destroyed is finished, so
                        // a repeated event does not call finish twice.
                        activity?.let { act ->
                            if (!act.isFinishing && !act.isDestroyed) {
                                act.finish()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        this.viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect { event ->
                when (event) {
                    is ActTrackEvent.SetPickerNumber -> {
                        // If the binding is null the event is ignored; otherwise bounds go first
                        // so the selection is applied within them.
                        mBinding?.pickerDuration?.let { num ->
                            num.setMaxMinNumber(event.minHour, event.maxHour, event.minMinute, event.maxMinute)
                            num.setSelectedHourMin(event.selectedHour, event.selectedMinute)
                            // Each SetPickerNumber replaces the listener, so only the latest one
                            // reports selections.
                            num.setOnDurationHourMinPickerListener(object :
                                DurationHourMinPicker.OnDurationHourMinPickerListener {
                                override fun onHourMinSelected(hour: Int, min: Int) {
                                    getStateViewModel()?.disposeIntent(
                                        ActTrackAction.SelectedNumber(hour, min)
                                    )
                                }
                            })
                        }
                    }
                    is ActTrackEvent.UploadTrackData ->{
                        activityActAddViewModel?.disposeIntent(AddActAction.TrackData(event.minutes,event.typeBean))
                    }
                }
            }
        }
        // Sent only after both collectors are launched.
        getStateViewModel()?.disposeIntent(ActTrackAction.ParseArguments(arguments))
    }


    inner class ActTrackConfig {
        /**
         * Logs a page-browse event and then asks the view model to record; the result arrives
         * later as UploadTrackData.
         */
        fun confirm(){
            pageBrowse("select_activity_pop_confirm", null, "P-activity-list")
            //记录用户运动
            getStateViewModel()?.disposeIntent(ActTrackAction.ConfirmTrack)
        }
    }

}
