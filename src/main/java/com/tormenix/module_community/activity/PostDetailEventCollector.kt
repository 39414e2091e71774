/*
 * Applies post-detail view-model events to the comment list held by the activity's adapter. It
 * edits the adapter's row objects in place, redraws only the touched rows, and then asks the state
 * view model for the post detail again. Comment deletions change rows, and a comment-list error
 * only stops the pull-to-refresh spinners. Any other event is ignored.
 */
package com.tormenix.module_community.activity

import com.tormenix.module_community.viewmodel.PostDetailEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailEventCollector(
    private val activity: PostDetailActivity
) : FlowCollector<PostDetailEvent> {

    override suspend fun emit(event: PostDetailEvent) {
        when (event) {
            is PostDetailEvent.DeleteFirstCommentSuccess -> {
                // A top-level delete is applied only when the event has no parent and the position
                // is inside the list. The row stays in place but is marked deleted, with its
                // replies dropped and its collapsed flag reset.
                if (event.parentId == null && event.position < activity.adapter.data.size) {
                    activity.adapter.data[event.position].apply {
                        deleted = 1
                        lastPutAway = false
                        subComment = null
                    }
                    activity.adapter.notifyItemChanged(event.position)
                    activity.stateViewModel?.getPostDetail(event.postId)
                }
            }
            is PostDetailEvent.DeleteSecondCommentSuccess -> {
                if (event.parentId != null) {
                    // Every row whose id equals the parent id takes the reply list carried by the
                    // event, and each matching row is redrawn and triggers its own detail reload.
                    activity.adapter.data.forEachIndexed { index, comment ->
                        if (comment.id == event.parentId) {
                            comment.subComment = event.subComments
                            comment.lastPutAway = false
                            activity.adapter.notifyItemChanged(index)
                            activity.stateViewModel?.getPostDetail(event.postId)
                        }
                    }
                }
            }
            is PostDetailEvent.GetCommendListError -> {
                // Only the indicators whose activity flags are set get finished, so both may be
                // stopped at once. Nothing happens if the binding or its refresh view is null.
                activity.binding?.refresh?.let {
                    if (activity.isRefresh) it.finishRefresh()
                    if (activity.isLoadMore) it.finishLoadMore()
                }
            }
            else -> {}
        }
    }
}
