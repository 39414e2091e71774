/*
 * Event type for the buzzer view model; it declares no events.
 */
package com.tormenix.bodyscale.viewmodel

sealed class BuzzerEvent {}
