/*
 * Turns RecentActAction requests into network calls for the recent-activity list and emits
 * RecentActEvent results. setIntentCase dispatches each action to a launchIO coroutine. List loads
 * track the page in currentPage and report through ListResult. Deletes report DeleteSuccess or a
 * toast. With no connection, a delete shows a toast but a list load silently returns.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ActSelectType
import com.example.module_network.bean.ActTypeBean
import com.example.module_network.bean.ActTypeList
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class RecentActViewModel(application: Application) : BaseIntentViewModel<RecentActAction, RecentActEvent>(application) {

    /**
     * Last page requested, starting at 1; raised before a load-more call and lowered again if that
     * call fails.
     */
    var currentPage = 1
    private val remoteRepository by lazy { ActRemoteRepository() }

    override suspend fun setIntentCase(action: RecentActAction) {
        when (action) {
            RecentActAction.GetList -> getList()
            is RecentActAction.Delete -> deleteRecent(action.type)
            RecentActAction.RefreshList -> getList()
            is RecentActAction.LoadMoreListData -> loadMoreListData(action.isLoadMore)
        }
    }

    /**
     * Passing false behaves like a refresh and resets to page one.
     */
    private fun loadMoreListData(loadMore: Boolean) = getList(loadMore)

    private fun deleteRecent(type: ActTypeBean) = launchIO({
        if (!NetworkUtils.isConnected()) {
            emitEvent(RecentActEvent.ShowToast(getString(R.string.key_networkException_popup)))
            return@launchIO
        }
        val map = hashMapOf<String, Any>().apply {
            // Official types go under sportTypeId, others under userSportTypeId; a null id is sent
            // as 0.
            put(if (type.isOfficialType()) "sportTypeId" else "userSportTypeId", type.getActId() ?: 0L)
            put("source", "recent")//删除本次项目
        }
        LogUtils.d("deleteRecent", map)
        remoteRepository.deleteActType(map)
        // Reached only when deleteActType returns without throwing; failures go to onError.
        emitEvent(RecentActEvent.DeleteSuccess(type))
    }, onError = {
        it.printStackTrace()
        emitEvent(RecentActEvent.ShowToast(getString(R.string.key_delete_failed)))
    })

    /*获取运动列表*/
    private fun getList(loadMore: Boolean = false) = launchIO({
        if (!NetworkUtils.isConnected()) {
            return@launchIO
        }
        // Example: on page 2, a load-more asks for page 3, and any other load starts over at 1.
        if (loadMore) {
            currentPage += 1
        } else {
            currentPage = 1 //重置
        }
        val map = hashMapOf<String, Any>().apply {
            put("selectType", ActSelectType.Recent.type)
            put("pageNum", currentPage)
        }
        LogUtils.d("getList, $map")
        val response = remoteRepository.queryActTypeList(map)
        // A data value that is not an ActTypeList throws here and lands in onError.
        val result = response.data as ActTypeList
        emitEvent(RecentActEvent.ListResult(result.list, loadMore, result.hasNextPage ?: false))
    }, onError = {
        if (loadMore) currentPage -= 1
        emitEvent(RecentActEvent.ShowToast(getString(R.string.key_networkException_popup)))
        it.printStackTrace()
    })
}
