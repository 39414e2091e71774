/*
 * Sealed event type for CommunityIntroduceViewModel, declared with no subclasses.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class CommunityIntroduceEvent {
}
