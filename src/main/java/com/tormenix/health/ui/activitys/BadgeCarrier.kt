/*
 * Intent extra key and values that choose which badge screen BadgeCarrierActivity opens first.
 */
package com.tormenix.health.ui.activitys

object BadgeCarrier {
    const val BADGE_TYPE = "badge_type"
    const val DEFAULT_TYPE = 1
    const val BADGE_LIST = 11
    const val BADGE_POST = 22
}
