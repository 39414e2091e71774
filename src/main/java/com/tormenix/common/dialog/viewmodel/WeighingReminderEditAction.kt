/*
 * Defines the one intent the reminder edit view model accepts.
 */
package com.tormenix.common.dialog.viewmodel

import android.os.Bundle

sealed class WeighingReminderEditAction {
    data class ParseArguments(val arguments: Bundle?) : WeighingReminderEditAction()
}
