/*
 * Sole health-guide event, StartWomanHealthHome, which carries no data.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class HealthGuideCommonEvent {
    object StartWomanHealthHome : HealthGuideCommonEvent()
}
