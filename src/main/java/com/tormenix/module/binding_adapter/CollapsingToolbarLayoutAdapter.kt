/*
 * Binds a CollapsingToolbarLayout title from a string resource id and a ConstraintLayout minimum
 * height in pixels.
 */
package com.tormenix.module.binding_adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout

object CollapsingToolbarLayoutAdapter {
    @JvmStatic
    @BindingAdapter("setToolBarTitle")
    fun CollapsingToolbarLayout.setPaddingStatusBarHeight(resId : Int){
        // resId must name a string resource, or getString throws.
        title = context.getString(resId)
    }

    @JvmStatic
    @BindingAdapter("setClMinHeight")
    fun ConstraintLayout.setClMinHeight(minHeight : Int){
        // The value is in pixels, not dp.
        setMinimumHeight(minHeight)
    }

}
