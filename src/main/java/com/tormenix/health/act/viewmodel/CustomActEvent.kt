/*
 * Results the view model sends back: a page of types with its load-more and next-page flags, a
 * deleted type, or a toast message.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class CustomActEvent {
    data class ListResult(
        val listResult: List<ActTypeBean>?,
        val loadMore: Boolean,
        val hasNext: Boolean
    ) : CustomActEvent()

    data class DeleteSuccess(val type: ActTypeBean) : CustomActEvent()
    data class ShowToast(val msg: String) : CustomActEvent()
}
