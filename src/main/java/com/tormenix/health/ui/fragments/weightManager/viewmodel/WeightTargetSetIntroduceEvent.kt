/*
 * An empty sealed base for one-off events; it declares no subtypes.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetSetIntroduceEvent {

}
