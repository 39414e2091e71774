/*
 * Event type for the tip view model; it has no subclasses.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class ColorScaleTipEvent
