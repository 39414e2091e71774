/*
 * Creates a ReviewDialog whose arguments carry the opportunity's type, keyed by the dialog class's
 * simple name, shows it through showDialogLossState and returns it.
 */
@file:JvmName("ReviewDialogKt")

package com.tormenix.common.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.common.manager.ReviewOpportunityEnum

fun showReviewDialogFragment(
    fragmentManager: FragmentManager,
    reviewOpportunityEnum: ReviewOpportunityEnum
): ReviewDialog {
    return ReviewDialog().apply {
        arguments = bundleOf(ReviewDialog::class.java.simpleName to reviewOpportunityEnum.type)
    }.also { it.showDialogLossState(fragmentManager) }
}
