/*
 * Holds one message of a feedback conversation; NotifyDetailParentBean carries a page of these in
 * its list.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

/**
 * feedbackTimestamp and timeZone are nullable and default to 0, so callers may leave them out of
 * the constructor.
 */
data class NotifyDetailBean(var messageType:Int,// 消息类型 0 文字消息 1 图片消息
                            var nickName:String, //昵称
                            var content:String,//内容
                            var picAddress:String,//消息图片地址
                            var fromUserId:Long,//1 用户，0客服
                            var createTime:String,
                            var feedbackTimestamp:Long? = 0,// 反馈时间输出格式化时间戳
                            var timeZone:Long? = 0 //时区
)
