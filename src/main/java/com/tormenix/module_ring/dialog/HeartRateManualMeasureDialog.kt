/*
 * Runs a manual heart-rate measurement in a bottom-anchored dialog that the user cannot cancel or
 * dismiss by tapping outside. When observation is set up, the dialog registers for EventBus ring
 * events, binds the view model's measure state to the labels, progress view and animation, and
 * collects view events to close itself. Only after that does it send the start intent. Incoming
 * ring data is forwarded to the view model as measure data. Button clicks from the layout reach
 * the view model through the bound Config object.
 */
package com.tormenix.module_ring.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter
import com.tormenix.module.utils.DpUtils
import com.tormenix.module_ble.ring.event.RingRealTimeStepEvent
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.RingDialogHeartrateManualMeasureBinding
import com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureAction
import com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureEvent
import com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel
import com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel.MeasureState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateManualMeasureDialog :
    BaseDialogFragment<HeartRateManualMeasureModel>(
        cancelable = false,
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        isFullScreen = false
    ) {

    /**
     * Zero or less means no explicit height, so onStart computes one. The value is kept across
     * recreation through the saved instance state.
     */
    var maxHeight = 0

    lateinit var binding: RingDialogHeartrateManualMeasureBinding

    companion object {
        private const val KEY_PH_MAX_HEIGHT = "KEY_PH_MAX_HEIGHT"
    }

    override fun onStart() {
        super.onStart()
        // For example, with a screen height of 2000px, a 60px status bar and 44dp equal to 132px,
        // the content height becomes 1808px.
        val mHeight = if (maxHeight <= 0) {//未设置最大高度时，取屏幕高度减去状态栏和44dp
            ScreenUtils.getAppScreenHeight() - CommonViewBindingAdapter.statusHeight - DpUtils.dip2px(
                44f
            )
        } else {
            maxHeight
        }
        val clContent = getBinding<RingDialogHeartrateManualMeasureBinding>().clContent
        // The height change is posted to the view's queue, so it runs after onStart returns rather
        // than during it.
        clContent.post {
            val layoutParams = clContent.layoutParams
            layoutParams.height = mHeight
            clContent.layoutParams = layoutParams
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PH_MAX_HEIGHT, maxHeight)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The saved value is restored only while maxHeight is still 0, so a height already set on
        // the new instance is kept.
        if (savedInstanceState != null
            && maxHeight == 0
        ) {
            maxHeight = savedInstanceState.getInt(KEY_PH_MAX_HEIGHT)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Because the subscription is sticky, the most recently posted event is delivered as soon as
     * the dialog registers, even if it was posted before the dialog opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRingRealTimeStepEvent(event: RingRealTimeStepEvent) {
        LogUtils.dTag("onRingRealTimeStepEvent", GsonUtils.toJson(event.data))
        stateViewModel?.disposeIntent(HeartRateManualMeasureAction.receiveMeasureData(event.data))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The Config instance is bound as the config variable so that layout clicks can call
        // confirm and retry.
        return DataBindingConfig(R.layout.ring_dialog_heartrate_manual_measure, BR.state, stateViewModel)
            .addBindingParam(BR.config, Config())
    }

    override fun initObserve() {
        binding = getBinding<RingDialogHeartrateManualMeasureBinding>()
        // The check avoids a second registration, which EventBus rejects, if initObserve runs
        // again for a new view.
        if (!EventBus.getDefault().isRegistered(this)) {//这里注册
            EventBus.getDefault().register(this)
        }
        stateViewModel?.measureState?.observe(viewLifecycleOwner) {
            when (it) {
                MeasureState.Measuring -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_measuring1)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_ring_end_measurement)
                    binding.dialogProgress.startMeasure()
                    binding.dialogMeasureAnimation.playAnimation()
                }
                MeasureState.Completed -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_ring_completed)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_confirm1)
                    // Once the state leaves Measuring, heartRateValue must already hold a value,
                    // because it is read with a non-null assertion.
                    binding.dialogProgress.stopMeasure(
                        stateViewModel!!.heartRateValue.value!!.toInt()
                    )
                    binding.dialogMeasureAnimation.pauseAnimation()
                }
                // EnableFailed shows the same timeout text and confirm label as Timeout.
                MeasureState.EnableFailed -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_measurement_timeout)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_confirm1)
                    binding.dialogProgress.stopMeasure(
                        stateViewModel!!.heartRateValue.value!!.toInt()
                    )
                    binding.dialogMeasureAnimation.pauseAnimation()
                }
                MeasureState.Timeout -> {
                    binding.dialogMeasureStates.text =
                        resources.getString(R.string.key_measurement_timeout)
                    binding.dialogGeneralBottomCancelTv.text =
                        resources.getString(R.string.key_confirm1)
                    binding.dialogProgress.stopMeasure(
                        stateViewModel!!.heartRateValue.value!!.toInt()
                    )
                    binding.dialogMeasureAnimation.pauseAnimation()
                }
            }
        }
        // The collection runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is HeartRateManualMeasureEvent.Dismiss -> dismissAllowingStateLoss()
                }
            }
        }
        // Sent last, so the observers above are attached before the first state change.
        stateViewModel?.disposeIntent(HeartRateManualMeasureAction.startMeasure)
    }

    /**
     * Returns true for every state except Completed. It also returns true when the view model is
     * null, because null is not equal to Completed.
     */
    fun canDismiss(): Boolean {
        return stateViewModel?.measureState?.value != MeasureState.Completed
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in initObserve, so sticky events stop arriving once the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {//这里注销
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initDialogHeight(): Int = -1

    inner class Config {
        /**
         * 确定按钮
         */
        fun confirm() {
            stateViewModel?.disposeIntent(HeartRateManualMeasureAction.handlerConfirm)
        }

        /**
         * 重试按钮
         */
        fun retry() {
            // Retry sends the same start intent that initObserve sends when the dialog opens.
            stateViewModel?.disposeIntent(HeartRateManualMeasureAction.startMeasure)
        }
    }

}
