/*
 * Five period choices ordered WEEK, MONTH, QUARTER, YEAR, ALL, with no code attached.
 */
package com.tormenix.module.enums

enum class TrendDateType {
    WEEK, MONTH, QUARTER, YEAR, ALL
}
