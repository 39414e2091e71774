/*
 * Gives the period and symptoms record sections integer type codes 0 and 1.
 */
package com.tormenix.module_ring.bean

enum class PeriodRecordPageType(val type: Int) {
    Period(0),//月经
    Symptoms(1),//症状
}
