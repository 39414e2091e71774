/*
 * Sole days-picker intent, carrying the dialog's argument Bundle, which may be null.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import android.os.Bundle

sealed class DaysPickerAction {
    data class ParseArguments(val arguments: Bundle?) : DaysPickerAction()
}
