/*
 * A bottom, full-width dialog with two choices. Tapping the first choice reports TYPE_REAL_WATER
 * and tapping the second reports TYPE_BREW_RATIO, both through onConfirmCheck, and the dialog then
 * closes. Cancel only closes it.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogCoffeeWeightTypeBinding
import com.tormenix.foodscale.viewmodel.CoffeeWeightTypeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class CoffeeWeightTypeDialog :
    BaseDialogFragment<CoffeeWeightTypeViewModel>(
        isDismissEnable = false, gravity = Gravity.BOTTOM, isFullWidth = true
    ) {

    /**
     * The host sets this before the dialog is shown. If it is left null, the choices only dismiss
     * the dialog.
     */
    var onConfirmCheck: ((Int) -> Unit)? = null

    companion object {
        const val TYPE_REAL_WATER = 0
        const val TYPE_BREW_RATIO = 1
    }

    /**
     * The cast depends on getDataBindingConfig inflating dialog_coffee_weight_type.
     */
    override fun initObserve() {
        (binding as DialogCoffeeWeightTypeBinding).apply {
            cslCommon.setOnClickListener {
                // The callback runs before dismissal, so the host gets the choice while the dialog
                // is still attached.
                onConfirmCheck?.invoke(TYPE_REAL_WATER)
                dismissDialog()
            }
            cslRecent.setOnClickListener {
                onConfirmCheck?.invoke(TYPE_BREW_RATIO)
                dismissDialog()
            }
            tvCancel.setOnClickListener {
                dismissDialog()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_coffee_weight_type, BR.state, stateViewModel
        )
    }
}
