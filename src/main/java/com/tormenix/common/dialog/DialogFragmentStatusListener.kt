package com.tormenix.common.dialog

/**
 * Told when a guide dialog is shown and when it is dismissed.
 */
interface DialogFragmentStatusListener {
    fun isDialogShow()
    fun isDialogDismiss()
}
