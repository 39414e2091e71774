/*
 * Displays a centred push-notification dialog whose title, message and button text come from the
 * bean. The overrides give BaseDialog the layout, a 0.8 alpha, centre gravity and a 0.9 width.
 * Outside touches do not close it, so the shown way out is the button, which dismisses.
 */
package com.tormenix.common.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

import com.tormenix.common.R
import com.tormenix.module.entity.PushNotificationBean

class PushNotificationDialog(context: Activity, val pushNotificationBean: PushNotificationBean) : BaseDialog(context) {

    override fun init() {
        val tvTitle: TextView = findViewById(R.id.push_notification_title_tv)
        val tvContent: TextView = findViewById(R.id.push_notification_content_tv)
        val tvButton: TextView = findViewById(R.id.push_notification_btn)

        tvTitle.text = pushNotificationBean.title
        tvContent.text = pushNotificationBean.content
        tvButton.text = pushNotificationBean.button
        tvButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_push_notification
    }

    override fun getAlpha(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Double {
        return 0.9
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

}
