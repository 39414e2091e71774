/*
 * Sealed set of results the search view model emits: keyword-change echoes, pages of search
 * results with paging flags, and a network error.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class SearchActEvent {
    data class OnKeyWordChange(val keyNew: String, val keyCurr: String, val isSearchAction: Boolean) : SearchActEvent()

    /**
     * loadMore tells the screen whether to append or replace.
     */
    data class SearchResult(
        val result: List<ActTypeBean>?, val loadMore: Boolean, val hasNext: Boolean, val isSearchAction: Boolean = false
    ) : SearchActEvent()

    object NetWorkError : SearchActEvent()
}
