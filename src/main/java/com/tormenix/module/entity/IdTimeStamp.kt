/*
 * Pairs a Long id with a Long timestamp, and equality compares both.
 */
package com.tormenix.module.entity

data class IdTimeStamp(val id: Long, val timeStamp: Long)
