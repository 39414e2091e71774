/*
 * Sealed event type for the composition-scale intro view model, with no subclasses.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class CompositionScaleWeightManagerIntroduceEvent {
}
