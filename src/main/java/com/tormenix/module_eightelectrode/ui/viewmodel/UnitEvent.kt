/*
 * Event type for the unit settings view model; it declares no subtypes.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class UnitEvent
