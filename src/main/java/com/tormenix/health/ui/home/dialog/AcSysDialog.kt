/*
 * Shows a notification's subject and sub-subject in a centered dialog. The look button passes the
 * notification data to active and then closes the dialog, while the close icon only closes it.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tormenix.common.dialog.BaseDialog
import com.tormenix.database.api.bean.Data
import com.tormenix.database.api.bean.NotificationUserMsgBean
import com.tormenix.health.R

class AcSysDialog(
    mContext: Activity,
    private val notificationUserMsgBean: NotificationUserMsgBean, private val active: (Data) -> Unit
) : BaseDialog(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_ac_sys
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

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun init() {
        val data = notificationUserMsgBean.data
        findViewById<TextView>(R.id.ac_sys_title_tv).text = data.subject
        findViewById<TextView>(R.id.ac_sys_content_tv).text = data.subSubject
        findViewById<TextView>(R.id.ac_sys_look_tv).setOnClickListener {
            // Runs the callback before dismiss, with the same data object whose fields were shown
            // above.
            active(notificationUserMsgBean.data)
            dismiss()
        }
        findViewById<View>(R.id.ac_sys_close_iv).setOnClickListener { dismiss() }


    }
}
