/*
 * Turns a remote feedback-notification service into the message-list strategy. It fetches pages of
 * 20 records and maps each one into a MessageDetail with a display time. It can mark a single
 * message as read. For NotifyBean carriers it opens the detail screen. The Boolean paired with
 * each page is true when the server reports no next page.
 */
package com.tormenix.modulefeedback.messages

import android.content.Context
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyBean
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.module.utils.TimeUtils
import com.tormenix.modulefeedback.activity.NotifyDetailActivity

class FeedbackMessageStrategy(val remoteRepository: RemoteRepository) :
    IMessageStrategy {
    override suspend fun getMessageList(
        context: Context?,
        pageNum: Int
    ): Pair<List<MessageDetail>, Boolean> {
        val param = mutableMapOf<String, Any>()
        param["pageNum"] = pageNum.toString()
        // Both paging values go to the server as strings, not numbers.
        param["pageSize"] = "20"
        val response = remoteRepository.getFeedbackNotifyList(param)
        return response.data.list.map { bean ->
            MessageDetail(
                bean.content,
                if (bean.feedbackTimestamp != null && bean.feedbackTimestamp != 0L) {
                    TimeUtils.getTimeStrBySystemHourly(context, bean.feedbackTimestamp!!)
                } else {
                    TimeUtils.getTimeStrFromDateStr(context, bean.createTime, "yyyy/MM/dd HH:mm:ss")
                },
                bean.isRead != 0,
                bean
            )
        } to (response.data?.isNextPage == "N") // true when there is no further page
    }

    override suspend fun setMessageReading(orderNo: String): BaseResponse<Any> {
        val param = mutableMapOf<String, Any>()
        // One id is sent in the list, so only this message is marked; messageType 0 is fixed here.
        param["ids"] = listOf(orderNo)
        param["isAllMarkRead"] = false
        param["messageType"] = 0
        return remoteRepository.setMsgReading(param)!!
    }

    override fun routeDetail(context: Context, messageDetail: MessageDetail) {
        messageDetail.apply {
            // Carriers of any other type match no branch, so nothing opens.
            when (messageCarrier) {
                is NotifyBean -> {
                    NotifyDetailActivity.start(
                        context,
                        messageCarrier.orderNo,
                        messageCarrier.isExpired
                    )
                }
            }
        }
    }
}
