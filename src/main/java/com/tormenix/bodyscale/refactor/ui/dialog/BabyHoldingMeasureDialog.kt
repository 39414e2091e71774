/*
 * Runs the hold-the-baby weighing flow in a bottom sheet that back presses and outside taps cannot
 * dismiss. Scale readings passed in through the public setters, plus scale connection changes,
 * become actions on BabyHoldingMeasureViewModel through disposeIntent. The view model answers with
 * one-off events collected in initObserve, which fill the banner, ask for a reweigh, or post the
 * final weight on EventBus and close the dialog. The BLE scale managers are switched into
 * baby-holding mode in initObserve and switched back in onDestroyView.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogBabyHoldingMeasureBinding
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureAction
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyHoldingMeasureViewModel
import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BabyHoldingMeasureDialog : BaseDialogFragment<BabyHoldingMeasureViewModel>(
    cancelable = false,
    canceledOnTouchOutside = false,
    gravity = Gravity.BOTTOM,
    fullWidth = true
), DialogClickEventListener {

    /**
     * Stays null until initObserve assigns it, and setBannerData does nothing while it is null.
     */
    private var mBinding: DialogBabyHoldingMeasureBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as state and a new BabyHoldingMeasureConfig as config, so
        // its click handlers can call close and retryWeigh.
        return DataBindingConfig(R.layout.dialog_baby_holding_measure, BR.state, stateViewModel)
            .addBindingParam(BR.config, BabyHoldingMeasureConfig())
    }

    /**
     * Lazy, so it is first built when initObserve attaches it. onDestroyView detaches the same
     * instance.
     */
    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnected(deviceObject: Any?) {
                // A new connection makes the view model refresh its current device.
                stateViewModel?.disposeIntent(BabyHoldingMeasureAction.UpdateDevice)
            }

            override fun onConnecting(deviceObject: Any?) {
            }

            override fun onDisconnect(deviceObject: Any?, errorCode: Int?) {
                // A disconnect restarts weighing only for TFT or RMSB04 scales. Disconnects from
                // other device types are ignored here.
                if (DeviceConstant.DeviceType.isTftScale(stateViewModel?.curDevice?.deviceType) || DeviceConstant.DeviceType.isRmsb04Scale(stateViewModel?.curDevice?.deviceType)) {
                    stateViewModel?.disposeIntent(BabyHoldingMeasureAction.RetryWeigh)
                }
            }
        })
    }


    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun initObserve() {

        // The cast relies on the layout from getDataBindingConfig producing this binding class.
        mBinding = getBinding() as DialogBabyHoldingMeasureBinding
        scaleConnectStateFunction.attachObserver()

        // 处理副作用事件
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle scope, so collection stops when the view is
            // destroyed. It is launched before the intents below are sent.
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is BabyHoldingMeasureEvent.SetBannerData -> setBannerData(event.list)
                    is BabyHoldingMeasureEvent.ShowReWeighDialog -> showReWeighDialog()
                    is BabyHoldingMeasureEvent.SaveMeasureWeight -> saveBabyMeasureWeight(event.weightToCalibration,event.stableData)
                }
            }
        }

        // Both intents go in one call, in this order: the selected user first, then the banner
        // data.
        stateViewModel?.disposeIntent(BabyHoldingMeasureAction.GetSelectUser, BabyHoldingMeasureAction.GetBannerData)

        // The LF baby flag is set before intoHoldBaby is called. onDestroyView repeats the same
        // order with the flag set to false.
        LfScaleBleManager.getInstance()?.setBabyState(true)
        LfScaleBleManager.getInstance()?.intoHoldBaby()
        RMSBScaleBleManager.getInstance()?.intoHoldBaby()
    }

    private fun saveBabyMeasureWeight(  weightToCalibration: Float,  stableData: StableData) {
        // The weight is posted before the stop-animation event, and the dialog closes last.
        // dismissAllowingStateLoss still dismisses after the host has saved its state.
        EventBus.getDefault().post(CommonEventType.SaveStableData(weightToCalibration, stableData))
        EventBus.getDefault().post(CommonEventType.StopRotateAnimator)
        dismissAllowingStateLoss()
    }


    /**
     * The event type string must match the "ReWeigh" branch in onClick, or confirming the dialog
     * does nothing.
     */
    private fun showReWeighDialog() {
        showGeneralDialog(
            childFragmentManager, GeneralDialogData.Builder()
                .setGeneralType(GeneralDialogType.ContentConfirm)
                .setEventType("ReWeigh")
                .setContent(getString(R.string.key_reweigh_baby))
                .setConfirm(getString(R.string.key_confirm))
                .build()
        )
    }

    private fun setBannerData(list: List<BabyHoldingBannerBean>?) {
        mBinding?.babyHoldingBanner?.create(list)//设置banner数据
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses each setup step from initObserve: the connection observer, the LF baby flag and
        // the RMSB hold mode.
        scaleConnectStateFunction.detachObserver()
        LfScaleBleManager.getInstance()?.setBabyState(false)
        LfScaleBleManager.getInstance()?.intoHoldBaby()
        RMSBScaleBleManager.getInstance()?.quitHoldBaby()
    }

    fun setScaleUnsteadyWeight(unStableData: UnStableData) {
        // Live readings go straight to the view model, and the dialog draws nothing from them
        // itself.
        stateViewModel?.disposeIntent(BabyHoldingMeasureAction.OnGetScaleUnsteadyWeight(unStableData))
    }

    fun setGetScaleStableData(stableData: StableData) {
        stateViewModel?.disposeIntent(BabyHoldingMeasureAction.OnGetScaleStableData(stableData))
    }

    /**
     * Only a confirm whose type is "ReWeigh" has an effect. Cancel and other events are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when (dialogEventType) {
            is DialogEventType.ConfirmEvent -> {
                when (dialogEventType.type) {
                    "ReWeigh" -> {
                       stateViewModel?.disposeIntent(BabyHoldingMeasureAction.RetryWeigh)
                    }
                }
            }

            is DialogEventType.CancelEvent -> {

            }

            is DialogEventType.OtherEvent -> {

            }
        }
    }

    /**
     * Inner, so layout callbacks can reach this fragment's view model and dismiss it.
     */
    inner class BabyHoldingMeasureConfig {
        fun close() {
            dismissAllowingStateLoss()
        }

        fun retryWeigh() {
            stateViewModel?.disposeIntent(BabyHoldingMeasureAction.RetryWeigh)
        }
    }
}
