/*
 * String type codes, one per named device kind; the values are not consecutive, so treat them as
 * identifiers rather than indexes.
 */
package com.tormenix.health.ui.devicemanager.constant

object ManualAddConstant {
    const val BODY_FAT_SCALE = "1"
    const val TREADMILL = "4"
    const val TAP_MEASURE = "5"
    const val SKIPPING_ROPE = "6"
    const val NUTRITION_SCALE = "7"
    const val EYE_MASSAGE_INSTRUMENT = "11"
    const val RP_AP001S_EMPTY_NET = "13"
}
