/*
 * Drives the Material BottomSheetBehavior attached to a view from layout data: one adapter expands
 * or hides the sheet, and another registers a state callback. BottomSheetBehavior.from throws when
 * the view's layout params carry no such behavior, and the callback adapter logs that failure at
 * verbose level.
 */
package com.tormenix.module.binding_adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

object BottomSheetBehaviorBindingAdapter {

    /**
     * BottomSheetBehavior的相关设置
     */
    @JvmStatic
    @BindingAdapter("setBottomSheetBehaviorState")
    fun setBottomSheetBehaviorState(view: View, initState: Boolean) {
        try {
            // The state is applied in a posted runnable, so it takes effect after the current
            // binding pass instead of during it.
            view.post {
                BottomSheetBehavior.from(view).apply {
                    state = if (initState) {
                        BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }

    /**
     * BottomSheetBehavior的相关设置
     */
    @JvmStatic
    @BindingAdapter("setBottomSheetBehaviorCallback")
    fun setBottomSheetBehaviorCallback(view: View, callback:BottomSheetBehavior.BottomSheetCallback) {
        try {
            BottomSheetBehavior.from(view).apply {
                // Removing before adding keeps a rebinding of the same callback instance from
                // registering it twice.
                removeBottomSheetCallback(callback)
                addBottomSheetCallback(callback)
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    }
}
