/*
 * Shows a two-button dialog and hands each choice back to the caller through the notNow and login
 * callbacks. It reports false from isDismissOnTouchOutside.
 */
package com.tormenix.member.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.member.R

class SubUserSuccessDialog(
    activity: Activity,
    val notNow: () -> Unit,  //Not now
    val login: () -> Unit, //Go To Login
) : BaseDialog(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_sub_user_success
    }

    override fun getAlpha(): Float {
        return 0.3f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return 0.9
    }

    /**
     * Not now dismisses the dialog before calling notNow, so that callback runs after the dialog
     * has closed. The login text takes the current skin's dark color, so SkinStrategy.mInstance
     * must be set before init runs or the !! throws. Tapping login only calls login.
     */
    override fun init() {
        findViewById<TextView>(R.id.sub_user_success_not_now_tv).setOnClickListener {
            dismiss()
            notNow.invoke()
        }
        findViewById<TextView>(R.id.sub_user_success_login_tv).apply {
            this.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.currentDarkColor))
        }.setOnClickListener {
            login.invoke()
        }
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }
}
