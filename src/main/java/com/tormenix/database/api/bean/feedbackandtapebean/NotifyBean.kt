package com.tormenix.database.api.bean.feedbackandtapebean

/**
 * isReply and isExpired use 1/2 codes, not 0/1. The nullable feedbackTimestamp and timeZone
 * default to 0, so check for both null and 0.
 */
data class NotifyBean(var orderId:Int,//订单id
                      var orderNo:String,//订单号
                      var content:String, //列表消息内容
                      var isRead:Int,
                      var isReply:Int,//是否已经回复1 未回复 2 已经回复
                      var createTime:String,//最后一次消息时间
                      var isExpired:Int,  //反馈是否过期 1 过期 2 未过期
                      var isHasDot:Boolean,  //是否需要红点 true需要红点
                      var isDelete:Boolean,
                      var isChecked:Boolean,//是否选中
                      var feedbackTimestamp:Long? = 0,// 反馈时间输出格式化时间戳
                      var timeZone:Long? = 0 //时区
)
