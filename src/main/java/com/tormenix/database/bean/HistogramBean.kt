/*
 * Pairs movement records with their maximum duration.
 */
package com.tormenix.database.bean

data class HistogramBean(
    val list: List<MovementRecordItemBean>,
    val maxDuration: Int,
) {

    /**
     * The default form holds a single blank record rather than an empty list, with maxDuration 0.
     */
    constructor() : this(
        listOf(MovementRecordItemBean()),
        0,
    )

    override fun toString(): String {
        return "HistogramBean(list=$list, maxDuration=$maxDuration)"
    }
}
