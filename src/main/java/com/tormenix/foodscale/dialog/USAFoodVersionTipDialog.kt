/*
 * Dimmed tip dialog that back-press and outside taps cannot close, so its two bound actions are
 * the only way to dismiss it.
 */
package com.tormenix.foodscale.dialog

import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.viewmodel.USAFoodVersionTipViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class USAFoodVersionTipDialog:BaseDialogFragment<USAFoodVersionTipViewModel>(
    dimAmount = 0.4f,
    cancelable = false,
    canceledOnTouchOutside = false,
    fullHeight = false,
    fullWidth = false
) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_usa_food_version_tip, BR.state, getStateViewModel())
            .addBindingParam(BR.config, USAFoodVersionTipConfig())
    }

    override fun initObserve() {
    }

    inner class USAFoodVersionTipConfig{
        /**
         * Both actions only dismiss the dialog, so no event is sent and callers cannot tell which
         * one was tapped.
         */
        fun onCancel(){
            dismissDialog()
        }
        fun onGo(){
            dismissDialog()
        }
    }

    override fun onStop() {
        super.onStop()
    }

}
