/*
 * Callback that MessageListAdapter calls with the tapped position and its MessageDetail.
 */
package com.tormenix.modulefeedback.adapter

import com.tormenix.modulefeedback.messages.MessageDetail

interface OnMessageListClickListener {

    fun onClick(position: Int, item: MessageDetail)
}
