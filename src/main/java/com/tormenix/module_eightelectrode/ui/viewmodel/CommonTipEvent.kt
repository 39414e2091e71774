/*
 * Event type for the tip view model; it declares no subclasses, so there are no events.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class CommonTipEvent {

}
