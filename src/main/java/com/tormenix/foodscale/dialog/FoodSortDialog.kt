/*
 * A bottom, full-width dialog for choosing how favourites are sorted. Each option reports its
 * FAVORITE_SORT constant through onFavoriteSortCheck and then closes the dialog. Cancel closes it
 * without reporting anything.
 */
package com.tormenix.foodscale.dialog

import android.view.Gravity
import com.tormenix.foodscale.BR
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.DialogFavoriteSortBinding
import com.tormenix.foodscale.viewmodel.CommonFoodTypeViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class FoodSortDialog : BaseDialogFragment<CommonFoodTypeViewModel>(
    isDismissEnable = false, gravity = Gravity.BOTTOM, isFullWidth = true
) {

    /**
     * Receives 1, 2 or 3 from the companion constants. If it is null, the options only dismiss the
     * dialog.
     */
    var onFavoriteSortCheck: ((Int) -> Unit)? = null

    companion object {
        const val FAVORITE_SORT_DATA_CREATE = 1
        const val FAVORITE_SORT_AZ = 2
        const val FAVORITE_SORT_ZA = 3
    }

    /**
     * The cast depends on getDataBindingConfig inflating dialog_favorite_sort.
     */
    override fun initObserve() {
        (binding as DialogFavoriteSortBinding).apply {
            dataCreted.setOnClickListener {
                onFavoriteSortCheck?.invoke(FAVORITE_SORT_DATA_CREATE)
                dismissDialog()
            }

            // The fromZA view reports FAVORITE_SORT_ZA (3), and fromAZ below reports
            // FAVORITE_SORT_AZ (2).
            fromZA.setOnClickListener {
                onFavoriteSortCheck?.invoke(FAVORITE_SORT_ZA)
                dismissDialog()
            }

            fromAZ.setOnClickListener {
                onFavoriteSortCheck?.invoke(FAVORITE_SORT_AZ)
                dismissDialog()
            }

            tvCancel.setOnClickListener {
                dismissDialog()
            }

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_favorite_sort, BR.state, stateViewModel)
    }
}
