/*
 * Shows a feedback guide overlay positioned against a reference view, with FeedBackGuideViewModel
 * as its state model.
 */
package com.tormenix.health.ui.home.dialog

import android.view.View
import com.tormenix.health.R
import com.tormenix.health.databinding.DialogFeedbackGuideBinding
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class FeedBackGuideDialog(
    private val referView: View? = null
) : BaseDialogFragment<FeedBackGuideViewModel>(0f, true) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_feedback_guide,
            92,
            stateViewModel,
        )
    }

    /**
     * Hands the reference view to the layout's feedbackGuideView so the guide is placed relative
     * to it.
     */
    override fun initObserve() {
        if (referView != null) {
            (binding as DialogFeedbackGuideBinding).feedbackGuideView.setFeedBackLocation(referView)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a reference view there is nothing to point at, so the dialog dismisses itself as
        // soon as it starts.
        if (referView == null) {
            dismissDialog()
            return
        }
    }

}
