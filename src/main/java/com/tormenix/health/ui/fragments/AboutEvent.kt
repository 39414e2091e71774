/*
 * Declares the event type for AboutViewModel; it has no subclasses, so no events exist.
 */
package com.tormenix.health.ui.fragments

sealed class AboutEvent {

}
