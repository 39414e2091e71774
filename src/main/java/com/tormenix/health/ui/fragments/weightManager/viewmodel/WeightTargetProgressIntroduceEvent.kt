/*
 * Event type with no subclasses, so no events are emitted.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetProgressIntroduceEvent {
}
