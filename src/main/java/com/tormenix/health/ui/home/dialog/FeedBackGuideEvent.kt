/*
 * Sealed root of the events the feedback guide view model can emit; it declares no subclasses.
 */
package com.tormenix.health.ui.home.dialog

sealed class FeedBackGuideEvent {

}
