/*
 * Defines the two intents the review view model handles: reading dialog arguments and submitting
 * the chosen answer.
 */
package com.tormenix.common.dialog.viewmodel

import android.content.Context
import android.os.Bundle

sealed class ReviewAction {
    data class ParseArguments(val arguments: Bundle?) : ReviewAction()
    data class UploadReviewOptions(
        val context: Context?,
        val uploadPraiseResultEnum: UploadPraiseResultEnum
    ) : ReviewAction()
}
