/*
 * Carries the screen's optional arguments bundle to the reminder edit view model.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class WeighingReminderEditAction {
    data class ParseArguments(val arguments: Bundle?) : WeighingReminderEditAction()
}
