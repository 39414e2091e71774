/*
 * Sealed set of requests the search screen sends to SearchActViewModel: keyword edits, searches,
 * clearing the keyword, and paging.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.SearchActClassifySelect

sealed class SearchActAction {
    data class ChangeKeyWord(val keyWord: String, val isSearchAction: Boolean) : SearchActAction()

    data class Search(val keyWord: String, val isSearchAction: Boolean,
                      val classify: SearchActClassifySelect?) : SearchActAction()

    object EmptySearchKW : SearchActAction()

    /**
     * When isLoadMore is true, the next page is fetched; when it is false, page one is fetched.
     */
    data class LoadMoreSearchData(
        val isLoadMore: Boolean,
        val classify: SearchActClassifySelect?
    ) : SearchActAction()
}
