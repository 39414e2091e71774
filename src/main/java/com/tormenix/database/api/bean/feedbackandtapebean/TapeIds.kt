package com.tormenix.database.api.bean.feedbackandtapebean

/**
 * The id the server gives a family member added from the tape app.
 */
data class TapeIds(val id: Long)
