/*
 * Asks the user to confirm account deletion. Cancel only dismisses, while confirm dismisses and
 * then invokes confirmFun. The tip text depends on the user. The remaining overrides supply
 * layout, gravity, alpha, width and outside-touch behaviour to the base dialog.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView

import com.tormenix.common.dialog.BaseDialog
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.getString

class UnRegisterDialog(
    context: Activity,
    val user: User? = null,
    val confirmFun: () -> Unit
) :
    BaseDialog(context) {

    override fun init() {
        findViewById<TextView>(R.id.dialog_unregister_cancel_tv)
            .setOnClickListener {
                this.dismiss()
            }

        findViewById<TextView>(R.id.dialog_unregister_confirm_tv)
            .setOnClickListener {
                // The dialog is closed before confirmFun runs, so the callback sees it already
                // dismissed.
                this.dismiss()
                confirmFun.invoke()
            }

        val user = this.user
        // Only Tormenix-account users get the bold reminder text; a null user gets the generic
        // title.
        if (user != null && user.isTormenixUser()) {
            val str = getString(R.string.key_deleteAccount_reminder3)
            // The text between the two '#' markers is shown in bold, the markers themselves are removed
            val s = SpannableString(str.replace("#", ""))
            // The indices come from the marked string but are applied to the stripped one. For
            // "ab#cd#e", start is 2 and end is 5 - 1 = 4, which covers "cd" in "abcde"; the -1
            // allows for the removed first marker.
            s.setSpan(StyleSpan(Typeface.BOLD), str.indexOf("#"),
                str.lastIndexOf("#") - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.dialog_unregister_tip_tv)
                .text = s
        } else {
            findViewById<TextView>(R.id.dialog_unregister_tip_tv)
                .text = getString(R.string.key_deleteAccount_title)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window dim and the transparent background are reapplied each time the dialog starts.
        window?.apply {
            attributes = attributes?.apply {
                dimAmount = 0.4f
            }
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unregister
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getWidth(): Double {
        return 0.8
    }

    /**
     * Unlike the goal dialogs, this one answers true here for outside touches.
     */
    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }
}
