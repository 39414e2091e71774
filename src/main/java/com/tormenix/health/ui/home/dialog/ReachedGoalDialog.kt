/*
 * Shows a goal-reached notice whose got-it button dismisses it and which ignores touches outside
 * it. It reports its visibility through stateEvent under its own tag: true before showing, and
 * false from the dismiss listener.
 */
package com.tormenix.health.ui.home.dialog

import android.content.Context
import android.view.View

import com.tormenix.health.R
import com.tormenix.module.base.BaseDialog

class ReachedGoalDialog(
    context: Context,
    private val stateEvent: (String, Boolean) -> Unit
) : BaseDialog(
    context,
    R.layout.dialog_reachecd_goal
) {

    override fun initView() {
        findViewById<View>(R.id.tv_dialog_got_it)?.setOnClickListener {
            dismiss()
        }
        setCanceledOnTouchOutside(false)
        setOnDismissListener {
            stateEvent("ReachedGoalDialog", false)
        }
    }

    override fun show() {
        stateEvent("ReachedGoalDialog", true)
        super.show()
    }
}
