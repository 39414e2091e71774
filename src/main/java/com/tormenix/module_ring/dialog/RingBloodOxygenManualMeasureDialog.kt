/*
 * A bottom-anchored dialog that runs a manual blood oxygen measurement and shows its progress.
 * When the view is set up, it registers with EventBus and observes the view model's measure state
 * to set the status text, button label and spinner. It also collects view events to close itself,
 * and only then sends StartMeasure. Ring real-time events arrive on the main thread and are
 * forwarded to the view model as ReceiveMeasureData. Layout buttons reach the view model through
 * Config.
 */
package com.tormenix.module_ring.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_ble.ring.event.RingRealTimeStepEvent
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.DialogBloodOxygenManualMeasureByRingBinding
import com.tormenix.module_ring.viewmodel.BloodOxygenManualMeasureAction
import com.tormenix.module_ring.viewmodel.BloodOxygenManualMeasureEvent
import com.tormenix.module_ring.viewmodel.RingBloodOxygenManualMeasureViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Cancelable and canceledOnTouchOutside are passed as false. Within this class, the only way the
 * dialog closes is the Dismiss view event.
 */
class RingBloodOxygenManualMeasureDialog :
    BaseDialogFragment<RingBloodOxygenManualMeasureViewModel>(
        cancelable = false,
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        fullWidth = false
    ) {
    /**
     * Zero means no preset height, so onStart computes one from the screen. A value saved with the
     * instance state survives recreation.
     */
    var maxHeight: Int = 0
    lateinit var binding: DialogBloodOxygenManualMeasureByRingBinding

    /**
     * True in every state except Completed. It is also true when the view model or its state is
     * null, because null never equals Completed.
     */
    fun canDismiss() =
        stateViewModel?.measureState?.value != RingBloodOxygenManualMeasureViewModel.MeasureState.Completed

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PH_MAX_HEIGHT, maxHeight)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The saved height is restored only while maxHeight is still zero, so a height already set
        // on the new instance is kept.
        if (savedInstanceState != null && maxHeight == 0) {
            maxHeight = savedInstanceState.getInt(KEY_PH_MAX_HEIGHT)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Without a preset height, fill the screen below the status bar, leaving a 44dp gap
        val screenHeight = if (maxHeight <= 0) {
            // Example: an app height of 2000px, a status bar of 80px and 44dp converting to 132px
            // give 1788px.
            ScreenUtils.getAppScreenHeight() - CommonViewBindingAdapter.getStatusHeight() - DpUtils.dip2px(
                44f
            )
        } else {
            maxHeight
        }
        val clContent: ConstraintLayout = (getBinding() as DialogBloodOxygenManualMeasureByRingBinding).clContent
        // Posting defers the resize to the view's message queue instead of applying it during
        // onStart.
        clContent.post {
            val layoutParams = clContent.layoutParams
            layoutParams.height = screenHeight
            clContent.layoutParams = layoutParams
        }
    }

    /**
     * The view model is bound as state and a new Config as config, so the layout can call retry
     * and confirm.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_blood_oxygen_manual_measure_by_ring,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, Config())
    }

    override fun initObserve() {
        binding = getBinding() as DialogBloodOxygenManualMeasureByRingBinding
        // EventBus throws if the same subscriber registers twice, and initObserve can run again
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The !! throws if no view model is attached.
        stateViewModel?.measureState!!.observe(viewLifecycleOwner) {
            when (it) {
                RingBloodOxygenManualMeasureViewModel.MeasureState.Measuring -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_measuring1)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_ring_end_measurement)
                    binding.gradientCircularBar.startRotation()
                }

                RingBloodOxygenManualMeasureViewModel.MeasureState.Completed -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_ring_completed)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_confirm1)
                    binding.gradientCircularBar.stopRotation()
                }

                // EnableFailed and Timeout both show the timeout text.
                RingBloodOxygenManualMeasureViewModel.MeasureState.EnableFailed, RingBloodOxygenManualMeasureViewModel.MeasureState.Timeout -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_measurement_timeout)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_confirm1)
                    binding.gradientCircularBar.stopRotation()
                }
                null -> {}
            }
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is BloodOxygenManualMeasureEvent.Dismiss -> {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // The start intent is sent after both observers are attached, so the first state change
        // and events are not missed.
        stateViewModel?.disposeIntent(BloodOxygenManualMeasureAction.StartMeasure)
    }

    /**
     * Sticky delivery hands over the last posted event as soon as the dialog registers, so data
     * posted before it opened is still forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRingRealTimeStepEvent(event: RingRealTimeStepEvent) {
        stateViewModel?.disposeIntent(BloodOxygenManualMeasureAction.ReceiveMeasureData(event.data))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This balances the registration made in initObserve for this view's lifetime.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val KEY_PH_MAX_HEIGHT = "KEY_PH_MAX_HEIGHT"
    }

    inner class Config {
        /**
         * Retry sends the same StartMeasure intent that initObserve sends.
         */
        fun retry() {
            stateViewModel?.disposeIntent(BloodOxygenManualMeasureAction.StartMeasure)
        }

        fun confirm() {
            stateViewModel?.disposeIntent(BloodOxygenManualMeasureAction.HandlerConfirm)
        }
    }
}
