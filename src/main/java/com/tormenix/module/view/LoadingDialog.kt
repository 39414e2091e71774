package com.tormenix.module.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.tormenix.module_base.databinding.DialogLoadingBinding

/**
 * The app's modal loading indicator (dialog_loading), optionally with a line of text under it.
 * It cannot be cancelled by the user; the caller dismisses it.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        showLoadingTip(false, null)
    }

    /** Shows the dialog, with [tip] under the indicator when [showTip] is true. */
    fun showLoadingTip(showTip: Boolean, tip: String?) {
        binding.tvLoadingTip.text = tip
        binding.tvLoadingTip.visibility = if (showTip) View.VISIBLE else View.GONE
        if (!isShowing) show()
    }

    fun dismissLoading() {
        if (isShowing) dismiss()
    }
}
