/*
 * Shows a full-screen-width confirmation dialog that asks whether a measured weight belongs to the
 * current user and reports the answer through onSelectedListener. Layout inflation happens in
 * onCreateView, window sizing and cancel rules are applied in onStart, and the two buttons are
 * wired in onActivityCreated, which runs after the binding exists.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogDifferentWeightBinding

class DifferentWeightDialog(val listener: onSelectedListener?) : DialogFragment() {

    /**
     * Lets the framework re-create the fragment with no arguments; a re-created instance has a
     * null listener, so its buttons only dismiss.
     */
    constructor() : this(null)

    private lateinit var binding: DialogDifferentWeightBinding

    interface onSelectedListener {
        fun onSelected()
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_different_weight, container, false)
        return binding.root
    }

    override fun onStart() {
        // The width is 93% of the screen, so a 1080-pixel-wide display gives a 1004-pixel dialog.
        dialog?.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.93).toInt()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps are both blocked, so the user must press a button to close
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.alarm_different_weight_background))
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.me.setOnClickListener {
            listener?.onSelected()
            dismiss()
        }
        binding.notMe.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

    }
}
