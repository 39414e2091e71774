/*
 * Shows the body-fat goal layout as a centred dialog whose window is 93 percent of the screen
 * width. onCreateView inflates the layout through data binding and keeps the binding, and
 * onViewCreated then wires its OK button. onStart resizes and centres the window each time the
 * dialog starts.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogAchieveFatGoalBinding

/**
 * Tells the user the body-fat goal is reached. The button closes it; onClose, when given, runs after
 * the dialog is dismissed.
 */
class AchieveFatGoalsDialog(val onClose: (() -> Unit)? = null) : DialogFragment() {

    private lateinit var binding: DialogAchieveFatGoalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_achieve_fat_goal, container, false)
        return binding.root
    }

    override fun onStart() {
        // The dialog is shown by super.onStart, after these changes. For example, a 1080 px wide
        // screen gives (1080 * 0.93).toInt() = 1004 px.
        dialog?.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.93).toInt()
        dialog?.window?.setGravity(Gravity.CENTER)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.achieveFatGoalOkTv.setOnClickListener {
            // Dismissal is requested before onClose runs; with no onClose given, the tap only
            // closes the dialog.
            dismiss()
            onClose?.invoke()
        }
    }
}
