/*
 * Shows the ring's heart-rate data page and drives RingDataHeartRateViewModel by sending it
 * intents: the selected day at start, date-range changes from the switcher, and a refresh whenever
 * ring data is saved or a heart-rate update event arrives. RingDataHeartConfig is bound into the
 * layout and handles the title back button, navigation to the history and about pages, and the
 * manual measurement button. Before opening the measurement dialog, the fragment checks sync
 * state, connection and charging. EventBus and connection-state subscriptions start in initObserve
 * and end in onDestroyView, and a disconnect closes the dialog.
 */
package com.tormenix.module_ring.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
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
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.activity.RingDataCarrier
import com.tormenix.module_ring.databinding.FragmentRingDataHeartRateBinding
import com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog
import com.tormenix.module_ring.event.RingHeartRateUpdateEvent
import com.tormenix.module_ring.viewmodel.RingAppEvent
import com.tormenix.module_ring.viewmodel.RingAppViewModel
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import com.tormenix.module_ring.viewmodel.RingDataHeartAction
import com.tormenix.module_ring.viewmodel.RingDataHeartRateViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingDataHeartRateFragment : BaseViewDataFragment<RingDataHeartRateViewModel>() {
    /**
     * Held only while the dialog may be open: showMeasureDialog checks it to avoid stacking a
     * second dialog, and hideMeasureDialog clears it after dismissing.
     */
    private var heartRateManualMeasureDialog: HeartRateManualMeasureDialog? = null

    private var appViewModel: RingAppViewModel? = null
    private var activityViewModel:RingDataCarrierViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(RingDataCarrierViewModel::class.java)
        appViewModel = getApplicationScopeViewModel(RingAppViewModel::class.java)
        // If the arguments or the key are missing, this falls back to 0, and 0 is still sent to
        // the view model as the selected time.
        val userSelectTime = arguments?.getLong("userSelectTime", 0) ?: 0
        stateViewModel?.disposeIntent(RingDataHeartAction.ChangeUserSelectTime(userSelectTime))
        pageBrowse("view_ring_data_heartrate", null, "P-ring-heartrate")
    }

    /**
     * Created lazily on first use in initObserve; of the listener callbacks, only onDisconnected
     * does anything.
     */
    private val ringConnectStateFunction by lazy {
        RingConnectStateFunction(object : RingBleManager.ConnectionChangeListener {
            override fun onConnecting() {}
            override fun onConnected(bleDevice: TormenixBleDevice) {}
            override fun onDisconnected() {
                hideMeasureDialog()
            }

            override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
            }
        })
    }

    override fun initObserve() {
        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // and initObserve may run again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ringConnectStateFunction.attachObserver()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed,
        // alongside the cleanup in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel?.viewEvents?.collect { event ->
                if (event is RingAppEvent.SaveDeviceDataToDb) {
                    // Only SaveDeviceDataToDb triggers a reload; every other app event is ignored.
                    stateViewModel?.disposeIntent(RingDataHeartAction.RefreshData)
                }
            }
        }
    }


    /**
     * Binds the view model as state1 and a fresh RingDataHeartConfig as config, so layout
     * callbacks reach the methods below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_data_heart_rate,
            BR.state1,
            stateViewModel
        ).addBindingParam(BR.config, RingDataHeartConfig())
    }

    /**
     * Declared inner so it can reach the fragment's view models, navController and helper methods.
     */
    inner class RingDataHeartConfig {

        val titleEntity = TitleEntity(getString(R.string.key_ring_heartrate), backListener = {
            popBackStack { }
        })

        val onDateTypeTimeChangeListener =
            object : SwitchDateTypeTimeView.OnDateTypeTimeChangeListener {
                override fun onChange(
                    startTimestamp: Long,
                    endTimestamp: Long,
                    currentTimestamp: Long,
                    dayWeekMonthTabType: DayWeekMonthTabType?
                ) {
                    // Passes the switcher's start, end, current timestamp and tab type through
                    // unchanged; the view model decides what to reload.
                    stateViewModel?.disposeIntent(
                        RingDataHeartAction.DateChange(
                            startTimestamp, endTimestamp, currentTimestamp, dayWeekMonthTabType
                        )
                    )
                }

            }

        fun startMeasuring() {
            // The tracking event is sent before any check, so it is recorded even when the
            // measurement is refused.
            eventTrackingForServer("select_ring_measure", "access_path_id" to "heartrate")
            if (appViewModel?.isSyncDating() == true) {
                ToastUtil.showCenterMsg(getString(R.string.key_ring_syncing_measure))
            } else {
                val currentBleDevice = RingBleManager.getCurrentBleDevice()
                if (null == currentBleDevice || !currentBleDevice.isConnected) {
                    ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
                } else {
                    val baseApi = RingBleManager.getBleApi()
                    // The battery query answers asynchronously. The dialog opens only if the call
                    // succeeds, returns data and the ring is not charging; a failed call or null
                    // data shows nothing.
                    baseApi.getBatteryInfo { operationResult ->
                        if (operationResult.success) {
                            val data = operationResult.data
                            if (data != null) {
                                if (data.isCharging) {
                                    ToastUtil.showCenterMsg(getString(R.string.key_ring_charging))
                                } else {
                                    showMeasureDialog()
                                }
                            }
                        }
                    }
                }
            }
        }

        fun heartRateAbout() {
            pageBrowse("view_about_heartrate_guide", null, "P-ring-guide-heart")
            // If the fragment is detached, activity is null and nothing happens.
            activity?.let {
                RingDataCarrier.routeAboutPage(
                    it,
                    4
                )
            }
        }

        fun heartRateRecord() {
            // The bundle carries whatever the view model currently holds, which is null if
            // stateViewModel or its value is null.
            navController.navigate(
                R.id.action_global_ringHeartRateHistoryFragment,
                bundleOf("userSelectTime" to stateViewModel?.userSelectTime?.value)
            )
        }
    }

    private fun showMeasureDialog() {
        // A new dialog is made when none is held or when the held one is no longer showing.
        if (heartRateManualMeasureDialog == null || heartRateManualMeasureDialog?.isShow == false) {
            val dialog = HeartRateManualMeasureDialog()
            val binding = binding as? FragmentRingDataHeartRateBinding
            // Limits the dialog to the area below the title, e.g. root 1600 px minus title 160 px
            // gives 1440. Before layout, both measure 0, giving 0.
            val maxHeight = (binding?.clRoot?.measuredHeight ?: 0) -
                (binding?.titleFragment?.clIncludeTitle?.measuredHeight ?: 0)
            dialog.maxHeight = maxHeight
            heartRateManualMeasureDialog = dialog
            dialog.showDialogLossState(childFragmentManager)
        }
    }


    private fun hideMeasureDialog() {
        // The no-connection toast appears only if the dialog is visible when the disconnect
        // arrives.
        if (true == heartRateManualMeasureDialog?.isShow) {
            ToastUtil.showCenterMsg(R.string.key_dev_noconnection)
        }
        // The dialog's canDismiss can refuse; the reference is then kept, so showMeasureDialog
        // will not replace the dialog while it still shows.
        if (heartRateManualMeasureDialog != null && heartRateManualMeasureDialog?.canDismiss() == true) {
            heartRateManualMeasureDialog?.dismiss()
            heartRateManualMeasureDialog = null
        }
    }

    /**
     * With BACKGROUND mode, the handler may run off the main thread, so disposeIntent can be
     * called from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRingHeartRateUpdateEvent(event: RingHeartRateUpdateEvent) {
        LogUtils.dTag("onRingHeartRateUpdateEvent","onRingHeartRateUpdateEvent")
        stateViewModel?.disposeIntent(RingDataHeartAction.RefreshData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors initObserve, so once the view is gone, no disconnect or heart-rate event reaches
        // the dialog or the view model.
        ringConnectStateFunction.detachObserver()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
