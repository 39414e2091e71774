/*
 * Defines the events the view model emits; its only event closes the dialog.
 */
package com.tormenix.tape.ui.dialog

sealed class MultiMeasureIntent {

    /**
     * 关闭当前的dialog
     */
    object DismissDialog : MultiMeasureIntent()
}
