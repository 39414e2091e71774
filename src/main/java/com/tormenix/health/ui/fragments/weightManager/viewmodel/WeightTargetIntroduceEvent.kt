/*
 * Event type without subclasses; this view model emits nothing.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetIntroduceEvent {
}
