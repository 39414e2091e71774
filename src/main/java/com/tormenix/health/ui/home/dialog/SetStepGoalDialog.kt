/*
 * Lets the user edit a step goal, prefilled from calGoal, and passes a clamped Int to sureEvent on
 * save. Unlike the calorie dialog, it reports no visibility state and calls sureEvent even when
 * the value is unchanged.
 */
package com.tormenix.health.ui.home.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.tormenix.health.R
import com.tormenix.module.base.BaseDialog

class SetStepGoalDialog(
    context: Context,
    private val calGoal: String?,
    private val sureEvent: (cal: Int) -> Unit,
) : BaseDialog(
    context,
    R.layout.dialog_set_step_goal
) {
    override fun initView() {
        setCanceledOnTouchOutside(false)
        val tvSave = findViewById<AppCompatTextView>(R.id.tv_dialog_save)
        val etCal = findViewById<AppCompatEditText>(R.id.et_dialog_cal)
        etCal?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Save is enabled only while the field holds non-blank text.
            override fun afterTextChanged(s: Editable?) {
                val currentEditTextInput = s.toString()
                tvSave?.isEnabled = currentEditTextInput.isNotBlank()
            }
        })
        // Long-press and text selection are turned off on the field, so no selection or copy-paste
        // menu appears.
        etCal?.isLongClickable = false
        etCal?.setTextIsSelectable(false)
        if (!this.calGoal.isNullOrBlank()) {
            etCal?.post {
                etCal.setText(calGoal)
            }
        }
        tvSave?.setOnClickListener {
            etCal?.text?.toString()?.toInt()?.let {
                // The value is clamped to 100..99999: "50" gives 100, and "150000" gives 99999.
                // The dialog closes whether or not the callback ran.
                val newCal = if (it > 99999) 99999 else it
                sureEvent(if (newCal < 100) 100 else newCal)
            }
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_cancel)?.setOnClickListener {
            dismiss()
        }
    }
}
