package com.tormenix.module_community.viewmodel

// 获取二级评论失败时不做处理
fun onSecondCommentError(it: Throwable) {

}
