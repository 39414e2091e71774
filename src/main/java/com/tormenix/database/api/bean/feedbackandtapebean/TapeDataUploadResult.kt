/*
 * Read-only Long id and timeStamp pair; equality and hashCode use both fields.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeDataUploadResult(val id: Long, val timeStamp: Long)
