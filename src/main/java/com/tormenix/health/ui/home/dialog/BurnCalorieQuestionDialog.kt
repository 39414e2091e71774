/*
 * Shows a one-button notice dialog that reports its visibility to the caller: stateEvent receives
 * the dialog's name with true when shown and false when dismissed.
 */
package com.tormenix.health.ui.home.dialog

import android.content.Context
import android.view.View
import com.tormenix.health.R
import com.tormenix.module.base.BaseDialog

class BurnCalorieQuestionDialog(context: Context, private val stateEvent: (String, Boolean) -> Unit) :
    BaseDialog(context, R.layout.dialog_burn_calorie_question) {

    override fun initView() {
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.tv_dialog_got_it)?.setOnClickListener {
            dismiss()
        }
        setOnDismissListener {
            stateEvent.invoke("BurnCalorieQuestionDialog", false)
        }
    }

    /**
     * Reports true before super.show(), so the caller learns of the dialog before it appears.
     */
    override fun show() {
        stateEvent.invoke("BurnCalorieQuestionDialog", true)
        super.show()
    }
}
