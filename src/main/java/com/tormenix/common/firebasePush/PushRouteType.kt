/*
 * Pairs each push route with the lowercase string held in its type property.
 */
package com.tormenix.common.firebasePush

enum class PushRouteType(val type: String) {
    DEFAULT("default"),
    COMMUNITY("community"),
    SCALE("scale"),
    TWO_MODE_SCALE("two_mode_scale"),
    WEIGHING_REMINDER("weighing_reminder"),
    WOMAN_HEALTH_PERIOD("woman_health_period")

}
