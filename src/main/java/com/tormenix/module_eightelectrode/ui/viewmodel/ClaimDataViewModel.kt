/*
 * Drives a screen that lists a selected user's offline scale measurements. It fetches them from
 * the server page by page, deletes chosen records, and holds a select-all flag. Requests come in
 * as ClaimDataAction values through setIntentCase, and results go back out as ClaimDataEvent
 * emissions. Fetching and deleting both run inside launchJob. Both stop without emitting anything
 * when no user is stored or the user is a tourist. currentPage and isFirst carry paging and
 * first-load state from one fetch to the next.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.AllWifiData
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.entity.ScaleWifiData
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction

class ClaimDataViewModel(application: Application) :
    BaseIntentViewModel<ClaimDataAction, ClaimDataEvent>(application) {
    /**
     * Lazy, so the function object bound to this view model is created only when the first delete
     * runs.
     */
    private val scaleOfflineDataFunction by lazy { CompositionScaleOfflineDataFunction(this) }
    /**
     * Last page the server answered with code 101. A failed load-more leaves it unchanged, so the
     * next load-more asks for the same page again.
     */
    private var currentPage = 1
    val isSelectAll = MutableLiveData(false)
    /**
     * Lets only the first fetch that gets past the user checks show the loading indicator; later
     * refreshes and load-mores do not.
     */
    private var isFirst: Boolean = true
    override suspend fun setIntentCase(intentCase: ClaimDataAction) {
        when (intentCase) {
            is ClaimDataAction.InitParam -> initParam()
            is ClaimDataAction.GetScaleOfflineData -> getScaleOfflineData(intentCase.isLoadMore)
            is ClaimDataAction.DeleteSelectData -> deleteSelectData(intentCase.selectData)
            is ClaimDataAction.ChangeSelectAllStatus -> isSelectAll.postValue(intentCase.selectAll)
        }
    }

    private fun initParam() {
        isSelectAll.postValue(false)
    }

    private fun deleteSelectData(selectData: List<ScaleOfflineData>) {
        launchJob(this,
            {
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                if (null == user) return@launchJob
                if (user.isTourists) return@launchJob
                // When offline, a toast is shown directly instead of emitting a ShowToast event,
                // and nothing is deleted.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showCenterMsg(
                        getString(
                            R.string.key_networkException_popup
                        )
                    )
                    return@launchJob
                }
                // Only the record ids go to the server. An empty selection still makes the call,
                // with an empty id list.
                val ids = selectData.map { it.id }
                // Success reloads from page 1 so the deleted rows disappear. In the failure
                // callback, true shows a delete-failed toast with no reload. False shows a
                // try-refresh toast and still reloads page 1.
                scaleOfflineDataFunction.deleteAllocatedData(ids, {
                    emitEvent(
                        ClaimDataEvent.ShowToast(getString(R.string.key_delete_successfully))
                    )
                    getScaleOfflineData(false)
                }, { isException ->
                    if (isException) {
                        emitEvent(
                            ClaimDataEvent.ShowToast(getString(R.string.key_delete_failed))
                        )
                    } else {
                        emitEvent(
                            ClaimDataEvent.ShowToast(
                                getString(
                                    R.string.key_refresh_try
                                )
                            )
                        )
                        getScaleOfflineData(false)
                    }
                })


            }, {})
    }

    internal fun getScaleOfflineData(loadMore: Boolean) {
        launchJob(this,
            {
                // A refresh always asks for page 1. With currentPage 3, a load-more asks for page
                // 4.
                val requestPage = if (loadMore) currentPage + 1 else 1 //添加分页参数
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                if (null == user) return@launchJob
                if (user.isTourists) return@launchJob
                // The server is queried for the selected member's id, which may differ from the
                // logged-in user checked above.
                val member: User =
                    AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
                        ?: return@launchJob
                if (isFirst) emitEvent(ClaimDataEvent.ShowDataLoading(true))
                isFirst = false
                val param: MutableMap<String, Any> = HashMap()
                param["userId"] = member.id
                param["pageSize"] = 20
                param["pageNum"] = requestPage
                param["unknown"] = false
                param["getAll"] = 0
                param["dataSource"] = 1
                val result =
                    RetrofitUtils.getService().getOfflineDataByUser(param)
                // The loading indicator is hidden before the result code is checked, so it also
                // clears when the code is not 101.
                emitEvent(ClaimDataEvent.ShowDataLoading(false))
                // Code 101 is the only response treated as success here.
                if (result.code == 101) {
                    currentPage = requestPage
                    val page = result.data as ScaleWifiData
                    if (page.list.isNotEmpty()) {
                        // Only the first list entry's unknownMeasurements reach the screen; any
                        // other entries are ignored.
                        val data = (page.list[0] as AllWifiData).unknownMeasurements
                        emitEvent(
                            ClaimDataEvent.GetScaleOfflineData(
                                loadMore,
                                data,
                                page.hasNextPage
                            )
                        )
                    } else {
                        // An empty page ends paging with an empty list, so a refresh clears the rows shown.
                        emitEvent(ClaimDataEvent.GetScaleOfflineData(loadMore, emptyList(), false))
                    }
                } else {
                    // On a non-101 code, load-more is only finished: no list event is sent and
                    // currentPage keeps its old value.
                    emitEvent(ClaimDataEvent.FinishLoadMore)
                }
            }, {
                emitEvent(
                    ClaimDataEvent.FinishLoadMore,
                    ClaimDataEvent.ShowDataLoading(false)
                )
            })
    }
}
