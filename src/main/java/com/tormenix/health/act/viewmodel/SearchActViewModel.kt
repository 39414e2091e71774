/*
 * Turns search-screen actions into events. Keyword edits are echoed along with the last searched
 * keyword, searches and load-more requests run as paged network queries, and clearing the keyword
 * emits an empty result. Searches and paging share currKeyWord and currentPage. A new search
 * cancels any running query job, then requests page one.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ActTypeBean
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.health.act.entity.SearchActClassifySelect
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SearchActViewModel(application: Application) :
    BaseIntentViewModel<SearchActAction, SearchActEvent>(application) {

    override suspend fun setIntentCase(action: SearchActAction) {
        when (action) {
            is SearchActAction.ChangeKeyWord -> emitEvent(
                SearchActEvent.OnKeyWordChange(
                    action.keyWord, currKeyWord,  action.isSearchAction
                )
            )

            is SearchActAction.Search -> {
                // Without a connection, the search is dropped and no event is emitted.
                if (!NetworkUtils.isConnected()) {
                    return
                }
                startSearchByKeyWord(action.keyWord, action.isSearchAction)
            }

            is SearchActAction.EmptySearchKW -> {
                onEmptySearchKW()
            }
            is SearchActAction.LoadMoreSearchData -> {
                loadMoreSearchData(action.isLoadMore, action.classify)
            }
        }
    }

    private var searchJob: Job? = null

    /**
     * Set when a search starts. ChangeKeyWord events report it as keyCurr, and load-more requests
     * reuse it.
     */
    private var currKeyWord: String = ""
    //当前页码（默认第一页，每次加载更多s自增）
    var currentPage = 1

    internal val remoteRepository: ActRemoteRepository by lazy {
        ActRemoteRepository()
    }

    private fun startSearchByKeyWord(keyWord: String, isSearchAction: Boolean) = launchJob({
        currKeyWord = keyWord
        getSearchResultByKeyWord(keyWord, isSearchAction)
    }) {}

    private fun loadMoreSearchData(loadMore: Boolean, classify: SearchActClassifySelect?) {
        searchJob = startSearch(currKeyWord, loadMore)
    }

    private fun getSearchResultByKeyWord(keyWord: String, isSearchAction: Boolean) {
        // An active earlier query is cancelled before the new keyword's page one is requested.
        searchJob?.run {
            if (isActive) {
                searchJob?.cancel()
            }
        }

        searchJob = startSearch(keyWord, false, isSearchAction)
    }

    private fun startSearch(keyWord: String, loadMore: Boolean, isSearchAction: Boolean = false): Job {
        return launchIO({
            // A job cancelled during this pause never sends its query.
            delay(100)

            // After page 2 has loaded, currentPage is 2, so load-more requests pageNum 3 while a
            // new search requests 1.
            val page = if (loadMore) {
                currentPage + 1
            } else {
                1
            }
            val params = HashMap<String, Any>().apply {
                put("title", keyWord)
                put("pageNum", page)
            }

            LogUtils.d("startSearch, $params")
            val result = remoteRepository.queryActTypeList(params)
            // If the query throws, this line is skipped and currentPage stays unchanged.
            currentPage = page

            val data = result.data
            // A missing hasNextPage is treated as no further pages.
            emitEvent(SearchActEvent.SearchResult(data.list, loadMore, data.hasNextPage ?: false, isSearchAction))
        }) {}
    }

    /**
     * Emits an empty, non-appending result with no next page, then cancels any running query.
     */
    private fun onEmptySearchKW() {
        emitEvent(SearchActEvent.SearchResult(ArrayList<ActTypeBean>(), false, false))
        searchJob?.cancel()
    }

}
