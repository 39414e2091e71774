package com.tormenix.module_eightelectrode.ui.viewmodel

/**
 * Declares no subclasses, so no WebEvent can be emitted.
 */
sealed class WebEvent
