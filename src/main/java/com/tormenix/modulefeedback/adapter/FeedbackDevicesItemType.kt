package com.tormenix.modulefeedback.adapter

/**
 * type is the Int carried in itemType; values must stay unique.
 */
enum class FeedbackDevicesItemType(val type: Int) {
    Single(0),
    Label(1),
    Top(2),
    Normal(3),
    Bottom(4)
}
