/*
 * Actions for the history screen: initial UI setup, or deleting the entry at a position.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class HistoryAction {

    object InitUi : HistoryAction();

    data class DeleteData(val position: Int) : HistoryAction()
}
