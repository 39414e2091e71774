/*
 * With no subclasses declared, no instance of this sealed class can exist.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class MilestoneAchievedEvent {

}
