/*
 * Pairs a maximum and a minimum timestamp, and does not check their order.
 */
package com.tormenix.database.bean

data class NatureScaleDateRange(val maxTimeStamp: Long, val minTimeStamp: Long)
