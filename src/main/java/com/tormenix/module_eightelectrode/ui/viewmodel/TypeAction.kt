/*
 * Action type for this screen's intents; it has no subclasses.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class TypeAction {
}
