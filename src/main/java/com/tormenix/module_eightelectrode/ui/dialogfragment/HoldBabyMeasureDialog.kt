/*
 * Runs the hold-baby measurement as a dialog that is full-width, anchored at the bottom and cannot
 * be cancelled. In initObserve it attaches a scale connection observer and collects view model
 * events to save a result, offer a reweigh or fill the banner. It also requests the selected user
 * and banner data, and switches the BLE manager into baby state; onDestroyView detaches the
 * observer and clears that state. Weight readings arrive from outside through
 * setScaleUnsteadyWeight and setGetScaleStableData, which forward them as intents. RetryWeigh is
 * sent on a confirmed reweigh dialog, on the retry button, and on a disconnect from a scale type
 * listed in allTftScales.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralDialogData
import com.tormenix.common.refactor.bean.GeneralDialogType
import com.tormenix.common.refactor.dialog.showGeneralDialog
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogClickEventListener
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.function.ScaleConnectStateFunction
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.DialogHoldBabyMeasureBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureAction
import com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.HoldBabyMeasureViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 抱婴测量
 */
class HoldBabyMeasureDialog : BaseDialogFragment<HoldBabyMeasureViewModel>(
    cancelable = false,
    isNeedShake = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
), DialogClickEventListener {
    /**
     * Assigned in initObserve from the base binding. Until then it is null and setBannerData does
     * nothing.
     */
    private var mBinding: DialogHoldBabyMeasureBinding? = null
    /**
     * Built on first use in initObserve, where its observer is attached; onDestroyView detaches
     * it.
     */
    private val scaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnecting(deviceObject: Any?) {
            }

            // Each connect asks the view model to refresh its current device.
            override fun onConnected(deviceObject: Any?) {
                stateViewModel?.disposeIntent(HoldBabyMeasureAction.UpdateDevice)
            }

            // A disconnect is ignored unless the view model's current device type is in
            // allTftScales.
            override fun onDisconnect(deviceObject: Any?, errorCode: Int?) {
                if (DeviceConstant.allTftScales.contains(stateViewModel?.curDevice?.deviceType)) {
                    stateViewModel?.disposeIntent(HoldBabyMeasureAction.RetryWeigh)
                }
            }

        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_hold_baby_measure, BR.state, stateViewModel)
            .addBindingParam(BR.config, HoldBabyMeasureConfig())
    }

    override fun initObserve() {
        mBinding = this.binding as DialogHoldBabyMeasureBinding
        scaleConnectStateFunction.attachObserver()

        // Collection is bound to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            stateViewModel?.viewEvents?.collect { event ->
                when (event) {

                    is HoldBabyMeasureEvent.SaveMeasureWeight -> {
                        saveBabyMeasureWeight(event.weightToCalibration, event.stableData)
                    }
                    is HoldBabyMeasureEvent.ShowReWeighDialog -> {
                        showReWeighDialog()
                    }
                    is HoldBabyMeasureEvent.SetBannerData -> {
                        setBannerData(event.list)
                    }
                }
            }
        }
        // Requests the selected user and the banner data in a single disposeIntent call.
        stateViewModel?.disposeIntent(HoldBabyMeasureAction.GetSelectUser, HoldBabyMeasureAction.GetBannerData)
        // Baby state is set before intoHoldBaby. onDestroyView calls intoHoldBaby again after
        // clearing it, so the same call runs once with each state.
        LfScaleBleManager.getInstance()?.setBabyState(true)

        LfScaleBleManager.getInstance()?.intoHoldBaby()


    }

    /**
     * Posts the calibration weight and stable data on the event bus for another subscriber to
     * save, posts a stop for the rotate animation, and then closes. dismissAllowingStateLoss lets
     * the close go through even after the fragment state has been saved.
     */
    private fun saveBabyMeasureWeight(weightToCalibration: Float, stableData: EightScaleData) {
        EventBus.getDefault().post(
            CommonEventType.SaveHoldBabyData(
                weightToCalibration,
                stableData
            )
        )
        EventBus.getDefault().post(CommonEventType.StopRotateAnimator)
        dismissAllowingStateLoss()
    }

    /**
     * onClick matches the "ReWeigh" event type set here.
     */
    private fun showReWeighDialog() {
        // 重新抱婴测量
        showGeneralDialog(childFragmentManager, GeneralDialogData.Builder()
            .setGeneralType(GeneralDialogType.ContentConfirm)
            .setEventType("ReWeigh")
            .setContent(getString(R.string.key_reweigh_baby))
            .setConfirm(getString(R.string.key_confirm))
            .build())
    }

    private fun setBannerData(list: List<BabyHoldingBannerBean>) {
        mBinding?.babyHoldingBanner?.create(list)
    }

    inner class HoldBabyMeasureConfig {
        fun close() {
            dismissAllowingStateLoss()
        }

        fun retryWeigh() {
            stateViewModel?.disposeIntent(HoldBabyMeasureAction.RetryWeigh)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        scaleConnectStateFunction.detachObserver()
        LfScaleBleManager.getInstance()?.setBabyState(false)
        LfScaleBleManager.getInstance()?.intoHoldBaby()
    }

    /**
     * Each live reading is forwarded unchanged as an intent; nothing happens while the view model
     * is null.
     */
    fun setScaleUnsteadyWeight(unStableWeight: Float) {
        stateViewModel?.disposeIntent(HoldBabyMeasureAction.OnGetScaleUnsteadyWeight(unStableWeight))
    }

    fun setGetScaleStableData(stableData: EightScaleData) {
        stateViewModel?.disposeIntent(HoldBabyMeasureAction.OnGetScaleStableData(stableData))
    }

    /**
     * Only a confirm tagged "ReWeigh" acts. Cancel and other events are ignored.
     */
    override fun onClick(dialogEventType: DialogEventType) {
        when(dialogEventType){
            is DialogEventType.ConfirmEvent->{
                if (dialogEventType.type=="ReWeigh"){
                    stateViewModel?.disposeIntent(HoldBabyMeasureAction.RetryWeigh)
                }
            }
            is DialogEventType.CancelEvent,
            is DialogEventType.OtherEvent->{

            }
        }
    }
}
