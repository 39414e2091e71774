/*
 * Empty sealed base for woman health guide events; no subtypes are declared.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class WomanHealthGuideEvent {
}
