/*
 * Placeholder event type for TargetCompletedViewModel; it declares no events yet.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class TargetCompletedEvent {
}
