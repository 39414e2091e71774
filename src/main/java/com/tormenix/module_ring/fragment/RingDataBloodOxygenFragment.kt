/*
 * Shows the ring's blood oxygen page and drives RingDataBloodOxygenViewModel by passing arrays of
 * actions to disposeIntent. The selected time is read from fragment arguments at setup. Reloads
 * are triggered both by the application-scope RingAppViewModel event stream and by
 * RingSpo2UpdateEvent posts on EventBus. The layout is bound to the state view model plus a
 * RingDataBloodOxygenConfig, whose title, date-switch listener and handler methods call back into
 * this fragment. Observers registered in initObserve are released in onDestroyView, and a ring
 * disconnect closes any open manual measurement dialog.
 */
package com.tormenix.module_ring.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.functions.RingConnectStateFunction
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.SwitchDateTypeTimeView
import com.tormenix.common.utils.eventTrackingForServer
import com.tormenix.common.utils.pageBrowse
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.api.IRingApi
import com.tormenix.module_ring.R
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.databinding.FragmentRingDataBloodOxygenBinding
import com.tormenix.module_ring.dialog.RingBloodOxygenManualMeasureDialog
import com.tormenix.module_ring.event.RingSpo2UpdateEvent
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataBloodOxygenAction
import com.tormenix.module_ring.viewmodel.RingDataBloodOxygenViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingDataBloodOxygenFragment :
    BaseViewDataFragment<RingDataBloodOxygenViewModel>() {


    /**
     * Kept so that repeated taps do not stack dialogs and so that a disconnect can close the
     * current one; it is set back to null once dismissed.
     */
    private var bloodOxygenManualMeasureDialog: RingBloodOxygenManualMeasureDialog? = null

    private var activityViewModel: RingDataCarrierViewModel? = null
    /**
     * Read by the config's startMeasuring, which blocks measuring while isSyncDating reports true.
     */
    var appViewModel: RingAppViewModel? = null

    /**
     * Lazy, so the listener is built on the first attachObserver call in initObserve; of its
     * callbacks only onDisconnected does anything.
     */
    private val ringConnectStateFunction: RingConnectStateFunction by lazy {
        RingConnectStateFunction(object : RingBleManager.ConnectionChangeListener {
            override fun onConnecting() {

            }

            override fun onConnectError(
                deviceMac: String?,
                deviceModel: String?,
                errorCode: Int?
            ) {

            }

            override fun onConnected(bleDevice: TormenixBleDevice) {

            }

            override fun onDisconnected() {
                hideMeasureDialog()
            }

        })
    }

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
        // Defaults to now, and an argument named userSelectTime overrides it; this is the same key
        // bloodOxygenRecord uses when navigating to the history page.
        var userSelectTime = System.currentTimeMillis()
        arguments?.let {
            userSelectTime = it.getLong("userSelectTime", userSelectTime)
        }
        stateViewModel?.disposeIntent(
            arrayOf(
                RingDataBloodOxygenAction.ChangeUserSelectTime(
                    userSelectTime
                )
            )
        )

        pageBrowse(
            "view_ring_data_spo2", null, "P-ring-spo2"
        )
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // The config is a new inner instance, so its handlers reach this fragment's view model and
        // navigation.
        return DataBindingConfig(
            R.layout.fragment_ring_data_blood_oxygen, BR.state, stateViewModel
        )
            .addBindingParam(BR.config, RingDataBloodOxygenConfig())

    }

    override fun initObserve() {
        ringConnectStateFunction.attachObserver()

        // The guard keeps a repeated initObserve from registering twice, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Runs in the view lifecycle scope, so collection stops with the view; SaveDeviceDataToDb
        // triggers a RefreshData reload and other events are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is RingAppEvent.SaveDeviceDataToDb -> {
                        stateViewModel?.disposeIntent(arrayOf(RingDataBloodOxygenAction.RefreshData))
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Undoes initObserve, so neither the connection callback nor EventBus delivery reaches a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ringConnectStateFunction.detachObserver()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Delivered on a background thread, so it only queues a RefreshData action and does not touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRingSpo2UpdateEvent(e: RingSpo2UpdateEvent) {
        stateViewModel?.disposeIntent(arrayOf(RingDataBloodOxygenAction.RefreshData))
    }


    private fun showMeasureDialog() {
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // calls made while a dialog is visible do nothing.
        if (bloodOxygenManualMeasureDialog == null || bloodOxygenManualMeasureDialog?.isShow() == false) {
            bloodOxygenManualMeasureDialog = RingBloodOxygenManualMeasureDialog().apply {
                // For example, a root of 2000 px and a title of 160 px give a maxHeight of 1840;
                // if the binding is null, both terms fall back to 0.
                val fragmentBinding =
                    this@RingDataBloodOxygenFragment.binding as FragmentRingDataBloodOxygenBinding?
                // Dialog height is limited to the page area below the title bar
                maxHeight =
                    (fragmentBinding?.clRoot?.measuredHeight ?: 0) -
                            (fragmentBinding?.titleFragment?.clIncludeTitle?.measuredHeight ?: 0)
            }
            bloodOxygenManualMeasureDialog?.showDialogLossState(childFragmentManager)
        }
    }

    /**
     * A toast appears only if the dialog is visible, and the dialog is dismissed and dropped only
     * when canDismiss allows; otherwise the reference is kept.
     */
    fun hideMeasureDialog() {
        if (bloodOxygenManualMeasureDialog?.isShow() == true) {
            ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
        }
        if (bloodOxygenManualMeasureDialog?.canDismiss() == true) {
            bloodOxygenManualMeasureDialog?.dismiss()
            bloodOxygenManualMeasureDialog = null
        }
    }

    /**
     * Bound as BR.config; being inner, it uses the fragment's getString, stateViewModel,
     * appViewModel and navController.
     */
    inner class RingDataBloodOxygenConfig {

        val titleEntity =
            TitleEntity(
                getString(R.string.key_oxygen)
            ) {
                // The title's back action pops this fragment.
                popBackStack { }
            }


        /**
         * Every change of date range or tab is forwarded as a DateChange action carrying start,
         * end, current time and tab type.
         */
        val onDateTypeTimeChangeListener =
            object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
                override fun onChange(
                    startTime: Long,
                    endTime: Long,
                    currentTime: Long,
                    dateTypeTab: DayWeekMonthTabType?
                ) {
                    stateViewModel?.disposeIntent(
                        arrayOf(
                            RingDataBloodOxygenAction.DateChange(
                                startTime, endTime, currentTime, dateTypeTab
                            )
                        )
                    )
                }
            }

        /**
         * The tracking event is always sent first. Syncing stops the call with a toast, and a
         * disconnected ring shows the no-connection toast. A connected ring is asked for battery
         * info, and the dialog opens only if that call succeeds with data and the ring is not
         * charging. A failed call or null data shows nothing.
         */
        fun startMeasuring() {
            eventTrackingForServer("select_ring_measure", "access_path_id" to "spo2")

            if (appViewModel?.isSyncDating() == true) {
                ToastUtil.showCenterMsg(getString(R.string.key_ring_syncing_measure))
                return
            }
            if (RingBleManager.getCurrentBleDevice()?.isConnected() == true) {
                val ringApi = RingBleManager.getBleApi()
                ringApi.getBatteryInfo {
                    if (it.success) {
                        it.data?.let {
                            if (it.isCharging) {
                                ToastUtil.showCenterMsg(getString(R.string.key_ring_charging))
                            } else {
                                showMeasureDialog()
                            }

                        }
                    }
                }

            } else {
                ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
            }

        }

        /**
         * Logs the guide page view, then opens the about page with the fixed argument 8, but only
         * while an activity is attached.
         */
        fun bloodOxygenAbout() {
            pageBrowse(
                "view_about_spo2_guide",
                null,
                "P-ring-guide-spo2"
            )
            activity?.let {
                RingDataCarrier.routeAboutPage(
                    it, 8
                )
            }

        }

        /**
         * Passes the current selected time, which is null if the view model is missing, under the
         * key initViewModel reads; navigation is skipped without an activity.
         */
        fun bloodOxygenRecord() {
            activity?.let {
                navController.navigate(
                    R.id.action_global_ringDataBloodOxygenHistoryFragment,
                    bundleOf(
                        "userSelectTime" to stateViewModel?.userSelectTime?.value
                    )
                )
            }
        }


    }


}
