/*
 * Sealed root of the actions the feedback guide view model accepts; it declares no subclasses.
 */
package com.tormenix.health.ui.home.dialog

sealed class FeedBackGuideAction {

}
