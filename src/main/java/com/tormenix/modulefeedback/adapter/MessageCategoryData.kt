package com.tormenix.modulefeedback.adapter

/**
 * msgCount is var so clearMessageCount can zero it in place.
 */
data class MessageCategoryData(val type: MessageCategoryType, var msgCount: Int)
