/*
 * Sealed root for actions sent to NoMeasureFatDataViewModel; it defines no subclasses.
 */
package com.tormenix.bodyscale.ui.dialog

sealed class NoMeasureFatDataAction {
}
