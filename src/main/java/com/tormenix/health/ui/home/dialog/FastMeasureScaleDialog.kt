/*
 * Shows a dialog that passes scale readings to its view model as a ReceiveData action and closes
 * when the view model emits DismissFastMeasure. On close it always logs a disappear event. In
 * measure mode it may show a toast before closing; otherwise it closes and opens the scale home
 * screen. The resume-to-pause time the dialog is visible is logged in whole seconds.
 */
package com.tormenix.health.ui.home.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.health.R
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.launch

class FastMeasureScaleDialog : BaseDialogFragment<FastMeasureScaleViewModel>(
    0.4f,
    false,
    false,
    Gravity.BOTTOM
) {

    /**
     * Set in onResume and reset in onPause; 0 means no visible period is being timed, so onPause
     * skips logging.
     */
    private var fastMeasureShowStart : Long = 0
    private var fastMeasureShowDuration : Long = 0

    override fun initObserve() {
        // Collection is tied to the view lifecycle and does nothing when stateViewModel is null.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.run {
                viewEvents.collect {event->
                    when(event) {
                        is FastMeasureScaleEvent.DismissFastMeasure -> dismissDialogAction(event.scalesDeviceData,event.inMeasureMode,event.isEightElectrodes)
                    }

                }
            }
        }
    }

    private fun dismissDialogAction(scalesDeviceData: ScalesDeviceData?,inMeasureMode:Boolean,isEightElectrodes:Boolean) {
        LogUtils.v(scalesDeviceData,inMeasureMode)
        logCustomerEvent("home_scale_pop_disappear", hashMapOf<String, String>().apply {
            this["page_id"] = "P-home-dashboard"
            this["disappear_reason"] = "no-stable-data"
        })
        // In measure mode the toast text is passed only when there is no reading or the reading
        // has ended; otherwise null is passed and the dialog just closes.
        if(inMeasureMode) {
            dismissDialogByToast(
                if (scalesDeviceData == null || scalesDeviceData.isEnd) getString(
                    R.string.key_measure_no_recorded
                ) else null
            )
        } else {
            logCustomerEvent("exposure", hashMapOf<String, String>().apply {
                this["dataType"] = "exposure_scale_pop"
            })
            dismissDialog()
            // The dialog is dismissed first, then the scale home opens with the electrode flag
            // passed as isComposition.
            BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                1,
                isComposition = isEightElectrodes
            )
        }
    }

    private fun dismissDialogByToast(msg: String?) {
        // Null, empty or blank text skips the toast, but the dialog is still dismissed.
        if (!msg.isNullOrBlank()) {
            ToastUtil.showCenterMsg(msg)
        }
        dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        fastMeasureShowStart = System.currentTimeMillis()
    }

    override fun onPause() {
        if(fastMeasureShowStart != 0L) {
            // Integer division truncates, so 2999 ms visible is logged as "2 s".
            fastMeasureShowDuration = (System.currentTimeMillis() - fastMeasureShowStart) / 1000
            logCustomerEvent("home_scale_pop_time", hashMapOf<String, String>().apply {
                this["page_id"] = "P-home-dashboard"
                this["stay_time"] =  "$fastMeasureShowDuration s"
            })
            // Resetting to 0 keeps a second onPause without a new onResume from logging again.
            fastMeasureShowStart = 0
            fastMeasureShowDuration = 0
        }
        super.onPause()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 is the data binding variable id of the view model
        return DataBindingConfig(R.layout.dialog_fast_measure_scales, 92, stateViewModel)
    }

    fun receiveScalesData(scalesDeviceData: ScalesDeviceData?,isEightElectrodes: Boolean) {

        // launchWhenResumed holds the action until the fragment is resumed, so data received while
        // paused is sent after the next resume.
        lifecycleScope.launchWhenResumed {
            stateViewModel?.disposeIntent(FastMeasureScaleAction.ReceiveData(scalesDeviceData,isEightElectrodes))
        }
    }


}
