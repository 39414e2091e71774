/*
 * Makes a dialog fill the whole screen from the top, with a transparent status bar in light mode.
 * The caller's cancel flag is applied to both back press and outside touch. When the view is
 * destroyed, a fragment that is still visible is dismissed.
 */
package com.tormenix.common.impls

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.R

/**
* 全屏顶部弹窗
* */
class FullDialogTopSettingImpl:DialogLifecycleSetting {
    override fun onCreateEvent(dialogFragment: DialogFragment, savedInstanceState: Bundle?) {
        // Runs at create time because setStyle only takes effect before the dialog is built.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullSreenDialogTheme)
    }

    override fun onStartEvent(dialog: Dialog?, canCancel: Boolean, dimAmount: Float) {
        dialog?.let {
            val window = dialog.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                BarUtils.transparentStatusBar(window)
                BarUtils.setStatusBarLightMode(window,true)
                val params = window.attributes
                params.dimAmount = dimAmount
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.TOP
                // Writing the attributes back is what applies the size, gravity and dim amount to
                // the window.
                window.attributes = params
            }
            dialog.setCancelable(canCancel)
            dialog.setCanceledOnTouchOutside(canCancel)
        }
    }

    override fun onDestroyViewEvent(fragment: DialogFragment) {
        try {
            // Dismisses only while visible; any exception thrown here is caught and only printed.
            if (fragment.isVisible)
                fragment.dismissAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
