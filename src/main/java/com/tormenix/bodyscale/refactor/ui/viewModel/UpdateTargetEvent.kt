/*
 * One-shot UI events: show a toast message, or finish the screen.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class UpdateTargetEvent {
    data class Toast(val msg:String):UpdateTargetEvent()
    object Finish:UpdateTargetEvent()
}
