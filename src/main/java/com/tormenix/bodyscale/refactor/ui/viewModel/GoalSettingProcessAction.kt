/*
 * Defines the single action here, which carries a possibly null Bundle to parse.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class GoalSettingProcessAction {
    data class ParseBundle(val bundle: Bundle?) : GoalSettingProcessAction()

}
