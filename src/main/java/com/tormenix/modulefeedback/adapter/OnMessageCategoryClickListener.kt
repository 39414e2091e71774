/*
 * Callback given the tapped category row's position and its MessageCategoryData.
 */
package com.tormenix.modulefeedback.adapter

interface OnMessageCategoryClickListener {

    fun onClick(position: Int, data: MessageCategoryData)
}
