/*
 * A bottom-anchored, full-width dialog that prompts the user after a measurement whose resistance
 * was not captured, offering either to measure again or to save anyway. On setup it collects
 * one-shot view events from its view model, feeding the banner list into the guide banner, and
 * then sends the Init and GetTabVpData intents. The layout gets the view model as state plus a
 * config object whose two actions both dismiss the dialog. Dismissal posts a refresh event only
 * while the view model's isUpdateScaleData flag is true, and save clears that flag before
 * dismissing.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.content.DialogInterface
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.DialogUnmeasuredResistanceBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.UnmeasuredResistanceAction
import com.tormenix.module_eightelectrode.ui.viewmodel.UnmeasuredResistanceEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.UnmeasuredResistanceViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UnmeasuredResistanceDialog :
    BaseDialogFragment<UnmeasuredResistanceViewModel>(
        cancelable = true,
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        isFullWidth = true
    ) {

    override fun initObserve() {
        // lifecycleScope dispatches on the main thread immediately, so this collector is running
        // before the intents below are sent, and it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is UnmeasuredResistanceEvent.SetVpData -> {
                        (binding as DialogUnmeasuredResistanceBinding?)?.guideBanner?.setVpData(event.list)
                    }
                }
            }
        }

        // Both actions go in one call, Init first and then GetTabVpData; the SetVpData event
        // handled above is what fills the banner.
        stateViewModel?.disposeIntent(UnmeasuredResistanceAction.Init, UnmeasuredResistanceAction.GetTabVpData)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_unmeasured_resistance,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, UnmeasuredResistanceConfig())

    }

    /**
     * This is true only while the fragment is attached and its dialog exists and is visible.
     */
    fun isShowing():Boolean{
        return isAdded && dialog != null && dialog?.isShowing == true;
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The refresh event is posted when the dialog is closed by reMeasure, back press or any
        // other path that leaves the flag set; save clears the flag first, so it never reaches
        // this post.
        if (stateViewModel != null && stateViewModel!!.isUpdateScaleData){
            EventBus.getDefault().post(CommonEventType.RefreshCompositionScaleData)
        }
    }



    inner class UnmeasuredResistanceConfig {

        fun reMeasure() {
            dismissAllowingStateLoss()
        }

        /**
         * Confirm is sent only when arguments hold a non-null EightScaleData under "params";
         * otherwise nothing is sent, but the finally block still clears the flag and dismisses.
         */
        fun save() {
            try {
                val bundle = arguments
                if (bundle != null) {
                    val eightScaleData = bundle.getParcelable<EightScaleData>("params")
                    if (eightScaleData != null) {
                        handOutEvent(DialogEventType.ConfirmEvent(eventType, eightScaleData))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                stateViewModel?.isUpdateScaleData = false
                dismissAllowingStateLoss()
            }
        }
    }
}
