/*
 * Event type with no subclasses, so no events are emitted here.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightManagerIntroduceFgEvent {
}
