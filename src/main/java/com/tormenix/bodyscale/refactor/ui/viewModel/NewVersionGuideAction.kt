/*
 * Requests the new-version guide screen can send; only Init carries data, a flag for showing
 * close.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class NewVersionGuideAction {
	data class Init(val isShowClose: Boolean) : NewVersionGuideAction()

	object GetTabVpData : NewVersionGuideAction()
	object TryNewVersion : NewVersionGuideAction()
	object UserOldVersion : NewVersionGuideAction()
}
