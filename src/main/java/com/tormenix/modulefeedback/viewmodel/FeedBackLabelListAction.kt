/*
 * Carries the dialog's argument Bundle, which may be null, to the view model for parsing.
 */
package com.tormenix.modulefeedback.viewmodel

import android.os.Bundle

sealed class FeedBackLabelListAction {
    data class ParseArguments(val arguments: Bundle?) : FeedBackLabelListAction()
}
