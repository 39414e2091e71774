package com.tormenix.module_eightelectrode.ui.viewmodel

/**
 * Declares no subclasses, so no WebAction value can exist.
 */
sealed class WebAction
