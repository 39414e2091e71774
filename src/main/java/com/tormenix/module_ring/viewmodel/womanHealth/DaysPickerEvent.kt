/*
 * Days-picker one-shot events; no cases are declared, so none is ever sent.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class DaysPickerEvent {
}
