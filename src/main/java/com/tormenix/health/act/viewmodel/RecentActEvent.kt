/*
 * Results that RecentActViewModel emits back to the screen.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class RecentActEvent {
    data class ShowToast(val msg: String) : RecentActEvent()
    /**
     * loadMore tells whether to append to or replace the shown list; hasNext is false when the
     * server sent no value.
     */
    data class ListResult(val listResult: List<ActTypeBean?>?, val loadMore: Boolean, val hasNext: Boolean) :
        RecentActEvent()

    data class DeleteSuccess(val type: ActTypeBean) : RecentActEvent()
}
