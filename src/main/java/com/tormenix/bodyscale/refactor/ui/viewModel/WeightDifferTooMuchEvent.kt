/*
 * Sealed event type for WeightDiffersTooMuchViewModel; its body declares no subclasses.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class WeightDifferTooMuchEvent {
}
