/*
 * Intents accepted by TargetCompletedViewModel; currently only handing it the dialog's argument
 * bundle.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class TargetCompletedAction {
    data class ParseArguments(val arguments: Bundle?) : TargetCompletedAction()
}
