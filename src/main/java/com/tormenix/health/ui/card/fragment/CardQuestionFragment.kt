/*
 * Shows a centered confirm-only dialog whose text comes from setTitle. The title must be set
 * before onCreateView, which copies it into the view once, so a later setTitle doesn't change a
 * dialog already on screen.
 */
package com.tormenix.health.ui.card.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tormenix.health.R
import com.tormenix.health.databinding.DialogCardQuestionBinding

class CardQuestionFragment : DialogFragment() {
    private lateinit var dialogCardQuestionBinding: DialogCardQuestionBinding
    private var title: String? = null

    override fun onStart() {
        dialog?.window?.attributes?.let {
            // Sets the dialog width to 93% of the screen, e.g. 1080 px becomes 1004 px after
            // truncation.
            it.width = (resources.displayMetrics.widthPixels * 0.93).toInt()
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.alarm_different_weight_background
            )
        )
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogCardQuestionBinding = DialogCardQuestionBinding.inflate(inflater)
        // With no title set, the text view is left empty.
        dialogCardQuestionBinding.textView3.text = title ?: ""
        dialogCardQuestionBinding.tvConfirm.setOnClickListener { dismiss() }
        return dialogCardQuestionBinding.root
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
