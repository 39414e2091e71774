/*
 * Five plain constants with no values, properties or methods.
 */
package com.tormenix.module_ring.enums

enum class MenstruationStateCard {
    /* 预提醒状态 */
    PRE_REMINDER,

    ARRIVAL,

    /* 经期或非经期的普通状态 */
    NORMAL,

    FALLBACK,

    GONE
}
