/*
 * Outcomes the new-version guide reports back to its screen; each is a data-free singleton object.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class NewVersionGuideEvent {
	object StartOldVersion : NewVersionGuideEvent()
	object StartNewVersion : NewVersionGuideEvent()
	object StartUpdateTarget : NewVersionGuideEvent()
	object Finish : NewVersionGuideEvent()
}
