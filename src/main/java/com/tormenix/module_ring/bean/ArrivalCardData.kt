package com.tormenix.module_ring.bean

/**
 * Wraps a list of MenstruationPeriodData as a single value.
 */
data class ArrivalCardData(val list: List<MenstruationPeriodData>)
