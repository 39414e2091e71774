/*
 * Empty sealed base for carrier view model events; no subtypes are declared.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class WomanHealthCarrierEvent {
}
