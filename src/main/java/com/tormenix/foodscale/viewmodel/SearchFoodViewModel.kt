/*
 * Turns search actions into events for the food search screen. A keyword search stores the keyword
 * in currKeyWord, cancels any running request in searchJob and starts a new one. Load-more reuses
 * currKeyWord with a page counter that each new search resets to 1. Each request runs on the IO
 * dispatcher, reads the stored user and the local search version, queries the remote repository
 * and emits either a SearchResult or NetWorkError.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.ResNatureScaleFoodList
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.entity.SearchClassifySelect
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchFoodViewModel(
    application: Application
) : BaseIntentViewModel<SearchFoodAction, SearchFoodEvent>(application
) {

    /**
     * Holds the latest search or load-more job so that a new keyword search or an empty keyword
     * can cancel it.
     */
    private var searchJob: Job? = null
    private var currKeyWord = ""
    /**
     * Page last requested: startSearchFood sets it to 1 for a new search and adds 1 for a
     * load-more.
     */
    private var currentPage = 1
    private val remoteRepository: NatureScaleRemoteRepository by lazy {
        NatureScaleRemoteRepository()
    }

    override suspend fun setIntentCase(action: SearchFoodAction) {
        when (action) {
            is SearchFoodAction.Search -> {
                // Only keyword searches check connectivity here; load-more goes straight to the
                // request.
                if (NetworkUtils.isConnected()) {
                    startSearchFoodByKeyWord(action.keyWord, action.isSearchAction, classifyToDataType(action.classify))
                } else {
                    emitEvent(SearchFoodEvent.NetWorkError)
                }
            }
            is SearchFoodAction.ChangeKeyWord -> {
                emitEvent(
                    SearchFoodEvent.OnKeyWordChange(
                        action.keyWord,
                        currKeyWord,
                        action.isSearchAction
                    )
                )
            }
            is SearchFoodAction.EmptySearchKW -> {
                onEmptySearchKW()
            }
            is SearchFoodAction.ChangeFragmentType -> {
                emitEvent(
                    SearchFoodEvent.OnFragmentTypeChange(
                        action.type,
                        action.keyWord,
                        currKeyWord
                    )
                )
            }
            is SearchFoodAction.LoadMoreSearchData -> {
                loadMoreSearchData(action.isLoadMore, action.classify)
            }
        }
    }

    private fun classifyToDataType(classify: SearchClassifySelect?): Int? {
        if (classify == null) {
            return null
        }
        // Types 0 and 1 pass through. Any other type becomes null, which startSearchFood sends as
        // dataType 0, so type 2 becomes null and then 0.
        return when(classify.type) {
            0 -> 0
            1 -> 1
            else -> null
        }
    }

    private fun startSearchFoodByKeyWord(
        keyWord: String,
        isSearchAction: Boolean,
        dataType: Int?
    ) = launchJob({
        // Set before the request, so later load-more calls and key-change events see this keyword
        // even if the request fails.
        currKeyWord = keyWord
        getSearchResultByKeyWord(keyWord, isSearchAction, dataType)
    }) {

    }

    /**
     * Load-more replaces searchJob without cancelling the job it held. When isLoadMore is false,
     * the page goes back to 1.
     */
    private fun loadMoreSearchData(loadMore: Boolean, classify: SearchClassifySelect?) {
        searchJob = startSearchFood(
            keyWord = currKeyWord,
            loadMore = loadMore,
            dataType = classifyToDataType(classify)
        )
    }

    private fun getSearchResultByKeyWord(keyWord: String, isSearchAction: Boolean, dataType: Int?) {
        //            如果当前有网络请求则先停止当前的
        if (searchJob != null && searchJob!!.isActive) {
            searchJob?.cancel()
        }
        // Keyword searches and load-more jobs are both stored in searchJob, so either is
        // cancelled here.
        searchJob =
            startSearchFood(keyWord = keyWord, loadMore = false, isSearchAction = isSearchAction, dataType = dataType)
    }

    private fun startSearchFood(
        keyWord: String,
        loadMore: Boolean,
        isSearchAction: Boolean = false,
        dataType: Int? = null
    ): Job {

        return launchJob({
            withContext(Dispatchers.IO) {
                // A job cancelled within these 100 ms, for example by a newer search, ends here
                // before any request is sent.
                delay(100L)
                // After a search requests page 1, two load-mores request pages 2 and 3, and the
                // next search resets the page to 1.
                currentPage = if (loadMore) currentPage + 1 else 1
                // With no stored user, the job ends without emitting any event.
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@withContext
                val localFoodSearchVersion = NatureScaleUtils.getLocalFoodSearchVersion()
                val map: MutableMap<String, Any?> = HashMap()
                map["foodName"] = keyWord;
                map["page"] = currentPage;
                map["foodSearchVersion"] = localFoodSearchVersion;
                map["userId"] = user.id;
                map["dataType"] = dataType ?: 0;
                LogUtils.d("queryFoodByName, $map")
                val response = try {
                    remoteRepository.queryFoodByName(map as Map<String, Any>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emitEvent(SearchFoodEvent.NetWorkError)
                    return@withContext
                }
                // Data that is missing or is not a ResNatureScaleFoodList is also reported as a
                // network error.
                val data = response.data as? ResNatureScaleFoodList
                if (data == null) {
                    emitEvent(SearchFoodEvent.NetWorkError)
                    return@withContext
                }
                emitEvent(SearchFoodEvent.SearchResult(data.datas, loadMore, data.hasNext, isSearchAction))
            }
        }) {

        }


    }

    private fun onEmptySearchKW() {

        // Clears the shown results with an empty first page that has no next page.
        emitEvent(SearchFoodEvent.SearchResult(java.util.ArrayList(), false, false, false))
        searchJob?.cancel()
    }

}
