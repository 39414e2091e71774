/*
 * Carries the chooser's single action; the default selectedUserId of -1 means no user was passed
 * in.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class RmsbChooseActiveUserSlotAction {
    data class InitUsers(val selectedUserId: Long = -1) : RmsbChooseActiveUserSlotAction()
}
