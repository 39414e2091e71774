/*
 * Bottom-anchored dialog for editing a water proportion with a picker. When it observes, it asks
 * the view model for the stored value and puts it in the picker. On confirm it saves the picker's
 * value, passes it to the listener and dismisses.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogWaterProportionBinding
import com.tormenix.foodscale.viewmodel.WaterProportionViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class WaterProportionDialog :
    BaseDialogFragment<WaterProportionViewModel>(
        canceledOnTouchOutside = false,
        gravity = Gravity.BOTTOM,
        fullWidth = true
    ) {

    /**
     * The host sets this before showing the dialog; if it is null, confirm still saves and
     * dismisses but nothing is notified.
     */
    var proportionChangeListener: OnProportionChangeListener? = null

    interface OnProportionChangeListener {
        fun onProportionChange(proportion: Int)
    }

    override fun initObserve() {
        stateViewModel?.apply {
            getCurrentProportion {
                (binding as DialogWaterProportionBinding).picker.currentProportion =
                    it.toInt()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_water_proportion, BR.state, getStateViewModel())
            .addBindingParam(BR.config, WaterProportionConfig())
    }

    inner class WaterProportionConfig {
        fun confirm() {
            val proportion =
                (binding as DialogWaterProportionBinding).picker.currentProportion
            // With no view model the save is skipped, yet the listener below still receives the
            // value.
            stateViewModel?.saveWaterProportion(proportion)
            proportionChangeListener?.onProportionChange(proportion)
            dismissDialog()
        }
    }

}
