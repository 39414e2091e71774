/*
 * Defines the contract for a message source: load a page with a last-page flag, mark one message
 * read, and open its detail.
 */
package com.tormenix.modulefeedback.messages

import android.content.Context
import com.tormenix.database.api.bean.BaseResponse

interface IMessageStrategy {
    suspend fun getMessageList(context: Context?, pageNum: Int): Pair<List<MessageDetail>,Boolean>
    suspend fun setMessageReading(orderNo: String): BaseResponse<Any>
    fun routeDetail(context: Context, messageDetail: MessageDetail)
}
