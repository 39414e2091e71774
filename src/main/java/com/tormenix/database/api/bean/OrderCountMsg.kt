package com.tormenix.database.api.bean

/**
 * Immutable integer counts for all, processing, review, shipped and unpaid orders.
 */
data class OrderCountMsg(
    val all: Int,
    val processing: Int,
    val review: Int,
    val shipped: Int,
    val unpaid: Int
)
