package com.tormenix.module_community.viewmodel

import com.tormenix.database.bean.SubComment

/**
 * 各种事件
 */
sealed class PostDetailEvent {
    //删除帖子评论成功
    data class DeleteFirstCommentSuccess(val postId: Long,val position:Int,val commentId:Long,val parentId:Long?) :PostDetailEvent()
    //删除帖子评论成功
    data class DeleteSecondCommentSuccess(val postId: Long,val parentId:Long?,val subComments: SubComment) :PostDetailEvent()
    //获取帖子列表失败
    data class GetPostListError(val error: String) :PostDetailEvent()
    //获取评论列表失败
    object GetCommendListError :PostDetailEvent()

}
