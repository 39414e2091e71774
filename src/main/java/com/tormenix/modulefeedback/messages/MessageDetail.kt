/*
 * Holds one list row: its text, formatted time, changeable read flag and the source record.
 */
package com.tormenix.modulefeedback.messages

data class MessageDetail(
    val messageInfo: String,
    val messageTime: String,
    var readState: Boolean,
    val messageCarrier: Any
)
