/*
 * Shows a dialog that names a newly found Bluetooth scale, taken from the BleDevice passed in, and
 * lets the user accept or decline it through onSelectedListener. Window layout and cancel rules
 * are set in onStart; the buttons and the device name are bound in onActivityCreated after
 * onCreateView has filled mbinding. Unlike DifferentWeightDialog, each button dismisses first and
 * then calls the listener.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.DialogFindBodyFatScaleBinding
import com.tormenix.module_ble.core.ble.model.BleDevice

class FindNewBodyFatScaleDialog(val listener: onSelectedListener? = null,
    val device: BleDevice? = null): DialogFragment() {

    interface onSelectedListener{
        fun onSelected()
        fun onCancel()
    }

    private lateinit var mbinding:DialogFindBodyFatScaleBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        mbinding = DialogFindBodyFatScaleBinding.inflate(inflater)
        return mbinding.root
    }

    override fun onStart() {
        // Width is 85% of the screen, so a 1080-pixel display gives 918 pixels.
        dialog?.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.alarm_different_weight_background))
        // This later call replaces the CENTER gravity set above, so the dialog is placed at the
        // bottom.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        super.onStart()
    }

    /**
     * 添加视图功能
     * 先于onResume()
     * */
    override fun onActivityCreated(state: Bundle?) {
        super.onActivityCreated(state)
        mbinding.commit.setOnClickListener {
            dismiss()
            listener?.onSelected()
        }
        mbinding.cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // With no device passed in, the text is set to null and the label shows nothing.
        mbinding.bodyScaleName.text = device?.getBleName()
    }
}
