/*
 * Loads the paged list of all activity types from the remote repository and reports each page to
 * the screen. GetList and RefreshList always fetch page 1. LoadMoreListData fetches the next page
 * when its flag is true and page 1 when it is false. currentPage is the shared paging state: it is
 * moved before each request and stepped back when a load-more request fails.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ActSelectType
import com.example.module_network.bean.ActTypeList
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class AllActViewModel(application: Application) :
    BaseIntentViewModel<AllActAction, AllActEvent>(application) {

    private val remoteRepository by lazy { ActRemoteRepository() }

    /**
     * Number of the page most recently requested, starting at 1.
     */
    private var currentPage = 1

    override suspend fun setIntentCase(action: AllActAction) {
        when (action) {
            is AllActAction.GetList -> {
                getList()
            }
            is AllActAction.RefreshList -> {
                // Refresh takes the same path as GetList, resetting to page 1.
                getList()
            }
            is AllActAction.LoadMoreListData -> {
                loadMoreListData(action.isLoadMore)
            }
        }
    }

    private fun loadMoreListData(loadMore: Boolean) {
        // Passing false makes this act like a refresh.
        getList(loadMore)
    }

    private fun getList(loadMore: Boolean = false) = launchIO(block = {

        if (!NetworkUtils.isConnected()) {
            // When offline it returns without any event, and currentPage stays unchanged.
            return@launchIO
        }

        if (loadMore) { //加载下一页
            // Moved before the request is sent. For example, a current page of 2 requests page 3.
            currentPage += 1
        } else { //加载第1页
            currentPage = 1
        }

        val param: MutableMap<String, Any?> = hashMapOf()
        param["selectType"] = ActSelectType.All.type
        param["pageNum"] = currentPage

        LogUtils.d("getList, $param")

        val response = remoteRepository.queryActTypeList(param as Map<String, Any>)
        val data: ActTypeList = response.data
        emitEvent(AllActEvent.ListResult(data.list, loadMore, data.hasNextPage ?: false))
    }, {
        // Steps back after a failed load-more so the next try asks for the same page again. For
        // example, if page 3 fails, currentPage goes back to 2, and the next load-more requests 3
        // again.
        if (loadMore) {
            currentPage -= 1
        }
        emitEvent(AllActEvent.ShowToast(getString(R.string.key_networkException_popup)))
        it.printStackTrace()
    })
}
