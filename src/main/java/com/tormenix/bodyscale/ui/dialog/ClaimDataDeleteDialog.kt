/*
 * Shows a centred confirmation dialog for deleting claimed data, built on BaseDialog with the
 * dialog_clim_data_delete layout, an alpha of 0.3, a width setting of 1.0 and dismissal on outside
 * touch.
 */
package com.tormenix.bodyscale.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tormenix.bodyscale.R
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.common.skin.SkinStrategy

/**
 * 认领数据-删除弹窗
 */
class ClaimDataDeleteDialog(
    context: Activity,
    val confirmFun: () -> Unit,
    val cancelFun: (() -> Unit)? = null,
) : BaseDialog(context) {

    /**
     * cancelFun runs only from the cancel button, before dismiss; a dismissal by outside touch
     * skips it.
     */
    override fun init() {
        findViewById<TextView>(R.id.dialog_unregister_cancel_tv).setOnClickListener {
            cancelFun?.invoke()
            dismiss()
        }
        // The confirm text takes the current skin's dark colour.
        findViewById<TextView>(R.id.dialog_unregister_confirm_tv).setTextColor(
            ContextCompat.getColor(
                getContext(),
                SkinStrategy.mInstance!!.getCurrentDarkColor()
            )
        )
        // Confirm dismisses first and then calls confirmFun, so the callback runs while the dialog
        // is already closing.
        findViewById<TextView>(R.id.dialog_unregister_confirm_tv).setOnClickListener {
            dismiss()
            confirmFun.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_clim_data_delete
    }

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }

    override fun getWidth(): Double {
        return 1.0
    }

}
