/*
 * Holds one mutable isRead flag for a new-message check.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class HasNewMessage (var isRead: Boolean)
