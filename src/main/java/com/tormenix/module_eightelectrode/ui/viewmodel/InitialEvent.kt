/*
 * Declares the initial-value event type; with no subclasses, no instance of it can be made.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class InitialEvent {
}
