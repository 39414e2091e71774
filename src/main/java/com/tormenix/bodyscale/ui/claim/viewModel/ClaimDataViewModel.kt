/*
 * Loads and deletes offline scale records for a list screen that supports paging and a select-all
 * toggle. Actions arrive through setIntentCase, and results reach the UI as ClaimDataEvent
 * emissions. Tourist users read pages of 20 rows from the local database, which adapterOfflineData
 * converts. Other users fetch pages of 20 from the server for the selected user. currentPage is
 * shared across calls: a refresh resets it to 1, a load-more advances it, and a failed load-more
 * steps it back, while a successful delete reloads the first page.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.OfflineBodyScale
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.AllWifiData
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.entity.ScaleWifiData
import com.tormenix.module.utils.ToastUtil

class ClaimDataViewModel(application: Application) :
    BaseIntentViewModel<ClaimDataAction, ClaimDataEvent>(application) {

    //离线数据处理类
    val scaleOfflineDataFunction: ScaleOfflineDataFunction by lazy {
        // Built lazily on first use and given this view model, so deletes run through the same
        // instance for the view model's lifetime.
        ScaleOfflineDataFunction(this)
    }

    /**
     * One-based page index. Only getScaleOfflineData changes it, and the local offset and the
     * server pageNum both derive from it.
     */
    private var currentPage: Int = 1
    val isSelectAll: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Cleared after the first member-path load, so only that load emits ShowDataLoading(true).
     * Later pages and refreshes load without the indicator.
     */
    private var isFirst: Boolean = true
    override suspend fun setIntentCase(intentCase: ClaimDataAction) {
        when (intentCase) {
            is ClaimDataAction.InitParam -> {
                initParam()
            }

            is ClaimDataAction.GetScaleOfflineData -> {
                getScaleOfflineData(intentCase.isLoadMore)
            }

            is ClaimDataAction.DeleteSelectData -> {
                // Null entries in the selection are dropped before any ids are collected.
                deleteSelectData(intentCase.selectData.filterNotNull().toMutableList())
            }

            is ClaimDataAction.ChangeSelectAllStatus -> {
                // postValue lets this run off the main thread; observers get the latest value on
                // the main thread.
                isSelectAll.postValue(intentCase.selectAll)
            }

        }
    }

    private fun initParam() {
        isSelectAll.postValue(false)
    }

    private fun deleteSelectData(selectData: MutableList<ScaleOfflineData>) {
        launchJob(block = {
            /**
             * 游客状态
             */
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
            if (user.isTourists()) {
                // map is used only to fill ids; its own result is discarded.
                val ids = ArrayList<Long>()
                selectData.map { ids.add(it.id) }
                // In onFailure, true shows the failed toast and leaves the list as it is; false
                // shows the retry toast and reloads page 1.
                scaleOfflineDataFunction.deleteAllocatedData(ids, action = {
                    emitEvent(
                        ClaimDataEvent.ShowToast(
                            getString(
                                R.string.key_delete_successfully
                            )
                        )
                    )
                    getScaleOfflineData(false)
                }, onFailure = {
                    if (it) {
                        emitEvent(
                            ClaimDataEvent.ShowToast(
                                getString(R.string.key_delete_failed)
                            )
                        )
                    } else {
                        emitEvent(
                            ClaimDataEvent.ShowToast(
                                getString(R.string.key_refresh_try)
                            )
                        )
                        getScaleOfflineData(false)
                    }

                })
                // Ends the tourist branch, so tourist deletes skip the connectivity check below.
                return@launchJob
            }
            /**
             * 非游客状态
             */
            if (!NetworkUtils.isConnected()) {
                // Shown directly through ToastUtil rather than as a ShowToast event, and nothing
                // is deleted.
                ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                return@launchJob
            }
            val ids = ArrayList<Long>()
            selectData.map { ids.add(it.id) }
            scaleOfflineDataFunction.deleteAllocatedData(ids, action = {
                emitEvent(
                    ClaimDataEvent.ShowToast(
                        getString(R.string.key_delete_successfully)
                    )
                )
                getScaleOfflineData(false)
            }, onFailure = {
                if (it) {
                    emitEvent(
                        ClaimDataEvent.ShowToast(
                            getString(R.string.key_delete_failed)
                        )
                    )
                } else {
                    emitEvent(
                        ClaimDataEvent.ShowToast(
                            getString(R.string.key_refresh_try)
                        )
                    )
                    getScaleOfflineData(false)
                }

            })
        }, onError = {

        })
    }

    /**
     * The delete callbacks call this to refresh. Passing false resets paging to page 1.
     */
    fun getScaleOfflineData(loadMore: Boolean) {
        launchJob(block = {
            if (!loadMore) currentPage = 1 else currentPage += 1
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
            /**
             * 游客状态
             */
            if (user.isTourists()) {
                // Page 3 gives offset (3 − 1) × 20 = 40, which skips the first two pages.
                val offset = (currentPage - 1) * 20
                val totalCount =
                    AppDataBase.getInstance().offlineBodyScaleDao().queryTouristOfflineDataCount()
                val offlineItems =
                    AppDataBase.getInstance().offlineBodyScaleDao().queryTouristOfflineData(offset)
                val list = adapterOfflineData(offlineItems.orEmpty().filterNotNull().toMutableList())
                // The third argument is true while rows remain past this page. With 45 rows, page
                // 2 gives 45 <= 40 false, so more remain; page 3 gives 45 <= 60 true, so none
                // remain.
                emitEvent(
                    ClaimDataEvent.GetScaleOfflineData(
                        loadMore, list, totalCount <= currentPage * 20 == false
                    )
                )
                return@launchJob
            }
            /**
             * 会员状态
             */
            val selectedUser =
                AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchJob
            if (isFirst) emitEvent(ClaimDataEvent.ShowDataLoading(true))
            isFirst = false
            val params = HashMap<String, Any>()
            params["userId"] = selectedUser.id
            params["pageSize"] = 20
            params["pageNum"] = currentPage
            params["unknown"] = false
            params["getAll"] = 0
            val baseResponse = RetrofitUtils.service.getOfflineDataByUser(params)
            emitEvent(ClaimDataEvent.ShowDataLoading(false))
            if (baseResponse.code == 101) {
                // Code 101 is the only code handled as success; any other code goes to the else
                // branch.
                val data = baseResponse.data as ScaleWifiData
                if (data.list.isNotEmpty()) {
                    // Only the first entry of data.list is read, and its unknownMeasurements
                    // become the page's rows.
                    val wifiData = data.list[0] as AllWifiData
                    emitEvent(ClaimDataEvent.GetScaleOfflineData(loadMore, wifiData.unknownMeasurements.toMutableList<ScaleOfflineData?>(), data.hasNextPage))
                } else {
                    // An empty result sends an empty list, so a refresh clears the rows shown, and reports no further pages.
                    emitEvent(ClaimDataEvent.GetScaleOfflineData(loadMore, mutableListOf(), false))
                }

            } else {
                // Undoes this call's increment, so the next load-more asks for the same page
                // again. A refresh keeps page 1.
                if (loadMore) currentPage -= 1
                emitEvent(ClaimDataEvent.FinishLoadMore)
            }
        }, onError = {
            if (loadMore) currentPage -= 1
            emitEvent(ClaimDataEvent.FinishLoadMore, ClaimDataEvent.ShowDataLoading(false))
        })
    }

    /**
     * Builds list items from local tourist rows. Fields with no local value keep the bean's
     * defaults. An empty input gives an empty list, never null.
     */
    private fun adapterOfflineData(offlineDataList: MutableList<OfflineBodyScale>): MutableList<ScaleOfflineData?> {
        // The list is always newly created, so callers may change it freely.
        val scaleOfflineDataList = ArrayList<ScaleOfflineData?>()
        if (offlineDataList.isNotEmpty()) {
            offlineDataList.forEach {
                val scaleOfflineData = ScaleOfflineData(
                    weight = it.weight,
                    timestamp = it.timeStamp,
                    mac = it.mac,
                    hmac = it.hMac,
                    pregnantMode = it.pregnantMode,
                    displayModuleType = it.displayModuleType,
                    id = it.id
                )
                scaleOfflineDataList.add(scaleOfflineData)
            }
        }
        return scaleOfflineDataList
    }
}
