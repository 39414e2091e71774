/*
 * Bottom-anchored, cancelable sheet that lets the user pick between two food lists and reports the
 * choice as FOOD_TYPE_COMMON or FOOD_TYPE_RECENT through onCommonFoodTypeCheck. Each pick calls
 * the callback first and then dismisses. Cancel only dismisses, so the callback never sees that
 * case.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity

import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogCommonFoodTypeBinding
import com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class CommonFoodTypeDialog : BaseDialogFragment<CommonFoodTypeViewModel>(
    gravity = Gravity.BOTTOM,
    cancelable = true
) {
    /**
     * Receives 1 or 2. If it is left null, taps still dismiss the sheet without reporting
     * anything.
     */
    var onCommonFoodTypeCheck: ((Int) -> Unit)? = null

    companion object {
        const val FOOD_TYPE_COMMON: Int = 1
        const val FOOD_TYPE_RECENT: Int = 2
    }

    override fun initObserve() {
        getBinding<DialogCommonFoodTypeBinding>().run {
            tvCommon.setOnClickListener {
                onCommonFoodTypeCheck?.invoke(FOOD_TYPE_COMMON)
                dismissDialog()
            }
            tvRecent.setOnClickListener {
                onCommonFoodTypeCheck?.invoke(FOOD_TYPE_RECENT)
                dismissDialog()
            }
            tvCancel.setOnClickListener {
                dismissDialog()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_common_food_type,
            BR.state,
            getStateViewModel()
        )
    }

}
