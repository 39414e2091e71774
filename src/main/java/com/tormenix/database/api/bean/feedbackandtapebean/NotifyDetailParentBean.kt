package com.tormenix.database.api.bean.feedbackandtapebean

/*
*
* 根据orderId查询消息详情
*
* */
data class NotifyDetailParentBean(var pageSize:Int,
                                  var pageNum:Int,
                                  var pageCount:String="" ,
                                  var isNextPage:String,
                                  var totalCount:Int,
                                  var list:List<NotifyDetailBean>
)
