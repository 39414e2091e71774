/*
 * Shows a calendar of health-index days as a full-screen dialog whose content panel animates in
 * and out. Month data and page refreshes arrive as events from an activity-scoped
 * RingDataCarrierViewModel and are pushed into the calendar view. The user's selected time is
 * observed and forwarded to the dialog's own HealthIndexCalendarViewModel. Taps and page swipes in
 * the layout go through HealthIndexCalendarConfig back to the carrier model, and hiding the panel
 * dismisses the fragment.
 */
package com.tormenix.module_ring.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.impls.DialogLifecycleSetting
import com.tormenix.common.impls.DialogViewBindingLifecycleSettingImpl
import com.tormenix.common.impls.FullDialogTopSettingImpl
import com.tormenix.common.impls.ViewBindingLifecycleSetting
import com.tormenix.common.view.DragHideConstraintLayout
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.DialogHealthIndexCalendarBinding
import com.tormenix.module_ring.view.HealthIndexCalendarData
import com.tormenix.module_ring.view.HealthIndexCalendarView
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import kotlinx.coroutines.launch

class HealthIndexCalendarDialog :
    DialogFragment(),
    DialogLifecycleSetting by FullDialogTopSettingImpl(),
    ViewBindingLifecycleSetting<HealthIndexCalendarViewModel> by DialogViewBindingLifecycleSettingImpl() {

    private var ringDataCarrierViewModel: RingDataCarrierViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateEvent(this, savedInstanceState)
        initViewModel(this, HealthIndexCalendarViewModel::class.java)
        // Fetched from the hosting activity's scope, so that state is shared beyond this dialog.
        // It can be null, which is why every use goes through a safe call.
        ringDataCarrierViewModel = getActivityScopeViewModel(activity as ComponentActivity?, RingDataCarrierViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the state view model and a fresh HealthIndexCalendarConfig are bound into the
        // layout, so layout expressions can reach the callbacks below.
        return getBindingRootView(
            this,
            DataBindingConfig(R.layout.dialog_health_index_calendar, BR.state, getStateViewModel())
                .addBindingParam(BR.config, HealthIndexCalendarConfig()),
            inflater,
            container
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is tied to viewLifecycleOwner, so it stops when the view is
                // destroyed. Events other than the two handled here are ignored.
                ringDataCarrierViewModel?.viewEvents?.collect {
                    when (it) {
                        is RingDataCarrierEvent.SetHealthIndexCalendarData -> {
                            getViewBinding<DialogHealthIndexCalendarBinding>()?.hicv?.setMonthData(
                                it.startTime,
                                it.endTime,
                                it.selectTime,
                                it.currentPageIndex,
                                it.infoList
                            )
                        }
                        is RingDataCarrierEvent.RefreshCalendarData -> {
                            getViewBinding<DialogHealthIndexCalendarBinding>()?.hicv?.refreshTargetPageData(it.refreshIndex)
                        }
                        else -> {}
                    }
                }
            }

            ringDataCarrierViewModel?.userSelectedTime?.observe(viewLifecycleOwner) {
                // Selection changes are ignored while the content panel is hidden
                if (getViewBinding<DialogHealthIndexCalendarBinding>()?.clDialogContent?.isHidden() != true) {
                    // The view model recomputes isToday from this timestamp.
                    getStateViewModel()?.disposeIntent(HealthIndexCalendarAction.ReceiveUserSelectTime(it))
                }
            }

            // Sent last, after the event collector and the selection observer are in place to
            // receive the data it triggers.
            ringDataCarrierViewModel?.disposeIntent(RingDataCarrierAction.GetUserHealthIndexCalendarData)
        }
    }

    override fun onStart() {
        super.onStart()
        onStartEvent(dialog, true, 0.9f)
        getViewBinding<DialogHealthIndexCalendarBinding>()?.clDialogContent?.let {
            // Posted so that the check runs once the view is attached. The show animation is
            // skipped if the panel is already visible, so a later onStart does not replay it.
            it.post {
                if (it.visibility != View.VISIBLE) {
                    it.startShowAnimation()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyViewEvent(this)
    }

    /**
     * An inner class so that it can reach the view binding and ringDataCarrierViewModel; it is
     * bound into the layout as BR.config.
     */
    inner class HealthIndexCalendarConfig {

        /**
         * Only starts the hide animation. The fragment itself is dismissed in onHideListener.
         */
        fun dismissDialog() {
            getViewBinding<DialogHealthIndexCalendarBinding>()?.clDialogContent?.startHideAnimation()
        }

        fun backToday() {
            dismissDialog()
            // 0L is treated as today by checkTimeIsToday, which maps any timestamp of 0 or below
            // to true.
            ringDataCarrierViewModel?.disposeIntent(RingDataCarrierAction.RefreshUserSelectTime(0L))
        }

        val onCalendarDaySelectedChangeListener = object : HealthIndexCalendarView.OnCalendarDaySelectedChangeListener {
            override fun onSelected(newDay: HealthIndexCalendarData) {
                dismissDialog()
                // The chosen day's startTime becomes the new selected time.
                ringDataCarrierViewModel?.disposeIntent(RingDataCarrierAction.RefreshUserSelectTime(newDay.startTime))
            }

            override fun onPageChange(newPageIndex: Int) {
                ringDataCarrierViewModel?.disposeIntent(RingDataCarrierAction.CheckCurrentItemData(newPageIndex))
            }
        }

        val onHideListener = object : DragHideConstraintLayout.OnHideListener {
            override fun onHide() {
                // Uses the state-loss-tolerant variant, since the hide callback may fire after
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

}
