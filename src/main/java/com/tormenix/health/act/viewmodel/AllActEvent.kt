/*
 * Results sent to the list screen: a page of activity types with paging flags, or a toast.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class AllActEvent {
    data class ListResult(val listResult: List<ActTypeBean>?, val loadMore: Boolean, val hasNext: Boolean) : AllActEvent()
    data class ShowToast(val msg: String) : AllActEvent()
}
