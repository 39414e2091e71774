/*
 * Lets the user edit a calorie goal, prefilled from calGoal, and hands a clamped value to
 * sureEvent on save. A text watcher keeps save disabled while the field is blank. stateEvent
 * reports true before showing and false on any dismissal.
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

class SetCalGoalDialog(
    context: Context,
    private val calGoal: String?,
    private val sureEvent: (cal: String) -> Unit,
    private val stateEvent: (belong: String, isShow: Boolean) -> Unit
) : BaseDialog(
    context,
    R.layout.dialog_set_cal_goal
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

            override fun afterTextChanged(s: Editable?) {
                val currentEditTextInput = s.toString()
                tvSave?.isEnabled = currentEditTextInput.isNotBlank()
            }
        })
        if (!this.calGoal.isNullOrBlank()) {
            // The prefill is posted to the field's queue, so it runs after initView returns; by
            // then the watcher is attached and enables save.
            etCal?.post {
                etCal.setText(calGoal)
            }
        }
        tvSave?.setOnClickListener {
            etCal?.text?.toString()?.let {
                // An unchanged value skips the callback but still closes the dialog.
                if (calGoal != it) {
                    // The value is clamped to 1..10000 and passed on as a string: "25000" gives
                    // 10000, and "0" gives 1.
                    val newCal = if (it.toInt() > 10000) {
                        10000
                    } else {
                        it.toInt()
                    }
                    sureEvent("${if (newCal < 1) 1 else newCal}")
                }
            }
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_cancel)?.setOnClickListener {
            dismiss()
        }
        setOnDismissListener {
            stateEvent("SetCalGoalDialog", false)
        }
    }

    override fun show() {
        stateEvent("SetCalGoalDialog", true)
        super.show()
    }
}
