/*
 * Turns each CustomActAction into a paged list query or a deletion on ActRemoteRepository, run
 * through launchIO, and reports results as CustomActEvent values. currentPage is the only paging
 * state: getList reads it to choose the next page and writes it only after a response. hasData is
 * set from the first page's contents or directly by SetAfterDelete. Errors from either request
 * reach launchIO's second lambda and become a toast event.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ActSelectType
import com.example.module_network.bean.ActTypeBean
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

class CustomActViewModel(application: Application) :
    BaseIntentViewModel<CustomActAction, CustomActEvent>(application) {

    /**
     * Last page fetched successfully; it starts at 1, so a load-more sent before any fetch asks
     * for page 2.
     */
    private var currentPage = 1
    private val remoteRepository by lazy { ActRemoteRepository() }
    private val _hasData = MutableLiveData(false)
    val hasData: LiveData<Boolean> = _hasData.asLiveData()

    override suspend fun setIntentCase(action: CustomActAction) {
        when (action) {
            is CustomActAction.GetList -> {
                getList()
            }

            is CustomActAction.Delete -> {
                deleteCustom(action.type)
            }

            is CustomActAction.RefreshList -> {
                getList()
            }

            is CustomActAction.LoadMoreListData -> {
                loadMoreListData(action.isLoadMore)
            }

            is CustomActAction.SetAfterDelete -> {
                // Lets the caller set the has-data flag directly, since a deletion does not reload
                // the list.
                _hasData.postValue(action.hasData)
            }
        }
    }

    private fun deleteCustom(type: ActTypeBean) = launchIO({
        if (!NetworkUtils.isConnected()){
            emitEvent(CustomActEvent.ShowToast(getString(R.string.key_networkException_popup)))
            return@launchIO
        }
        val map = hashMapOf<String, Any>()
        // Official and user-defined types are deleted by different id keys
        val key = if (type.isOfficialType())"sportTypeId" else "userSportTypeId"
        // A missing id is sent as 0.
        map[key] = type.getActId() ?: 0L
        map["source"] = "custom"
        LogUtils.d("deleteCustom", map)
        remoteRepository.deleteActType(map)
        emitEvent(CustomActEvent.DeleteSuccess(type))
    }, {
        it.printStackTrace()
        emitEvent(CustomActEvent.ShowToast(getString(R.string.key_delete_failed)))
    })

    private fun loadMoreListData(loadMore: Boolean) {
        getList(loadMore)
    }

    private fun getList(loadMore: Boolean = false) = launchIO({
        // Unlike deletion, an offline fetch returns silently with no event.
        if (!NetworkUtils.isConnected()) {
            return@launchIO
        }
        // The page moves once the request succeeds. A fresh list restarts at 1; load-more asks for
        // the next page, e.g. 3 after 2.
        val page = if (loadMore) currentPage + 1 else 1
        val map = hashMapOf<String, Any>()
        map["selectType"] = ActSelectType.Custom.type
        map["pageNum"] = page
        LogUtils.d("getList, $map")
        remoteRepository.queryActTypeList(map).data.run {
            // This runs only when the query returned without throwing, so a failed load-more
            // leaves the page unchanged and a retry asks for the same page.
            currentPage = page
            // Only the first page decides hasData; a null or empty list sets it to false.
            if (currentPage == 1) {
                this.list.let {
                    this@CustomActViewModel._hasData.postValue(!(it.isNullOrEmpty()))
                }
            }
            emitEvent(
                CustomActEvent.ListResult(
                    this.list,
                    loadMore,
                    this.hasNextPage ?: false
                )
            )
        }
    }, {
        emitEvent(CustomActEvent.ShowToast(getString(R.string.key_networkException_popup)))
        it.printStackTrace()
    })
}
