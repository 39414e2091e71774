/*
 * The only event sent back is a toast identified by the Int strId.
 */
package com.tormenix.tape.ui.viewmodel

sealed class SetTapeGoalEvent {
    data class ShowToast(val strId: Int) : SetTapeGoalEvent()
}
