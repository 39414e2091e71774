/*
 * Pairs oldest and newest timestamps; nothing checks that oldest precedes newest.
 */
package com.tormenix.module.entity

data class TimeStampBean(val oldestTimeStamp: Long, val newestTimeStamp: Long)
