/*
 * Works out which data kinds need syncing for the master user's family and reports the result
 * through the callback. Each early exit reports FinishRefresh together with either null or an
 * empty list. Users with a non-blank supplyerId other than "0" get an empty list. The request
 * window comes from the saved token_time JSON. The request carries a TapeMeasureData count for
 * every member plus one ChildData count. If the remote call throws, the callback is not invoked.
 */
package com.tormenix.tape.modules

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.SyncDataPrepareItem
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.SyncType
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.module.base.getString
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.viewmodel.TapeEvent
import com.tormenix.tape.ui.viewmodel.TapeEvent.FinishRefresh
import com.tormenix.tape.ui.viewmodel.TapeEvent.ShowToast
import kotlinx.coroutines.CoroutineScope

/**
 * 获取数据同步状态
 */
internal class GetSyncStateWork(
    private val callback: (refreshEvent: TapeEvent?, showError: TapeEvent?, syncState: MutableList<SyncDataState>?) -> Unit,
    private val module: TapeDataModule
) {

    /**
     * Re-reads module.viewModel on every access instead of caching it.
     */
    private val viewModel get() = module.viewModel

    suspend fun run(viewModelScope: CoroutineScope) {
        val supplyerId = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.supplyerId
        if (!supplyerId.isNullOrBlank() && supplyerId != "0") {
            // An empty list, rather than null, signals that there is nothing to sync for
            // supplier-linked users.
            callback.invoke(FinishRefresh, null, mutableListOf())
            return
        }
        val user = viewModel.masterUser.value
        if (user == null || user.isTourists) {
            callback.invoke(FinishRefresh, null, null)
            return
        }
        val users = AppDataBase.getInstance().userInfoDao().getUserAllMember(user.superId)
        if (users.isNullOrEmpty()) {
            callback.invoke(FinishRefresh, null, null)
            return
        }
        val response: BaseResponse<List<SyncDataState>>
        val tokenTimeStr = MMKVUtils.getString("token_time")
        if (tokenTimeStr.isEmpty()) {
            callback.invoke(FinishRefresh, null, null)
            return
        }
        // If parsing yields null, the else branch below ends the refresh without making a request.
        val tokenTime = GsonUtils.fromJson(tokenTimeStr, ResTokenTime::class.java)
        if (tokenTime != null) {
            if (!NetworkUtils.isConnected()) {
                callback.invoke(
                    FinishRefresh,
                    ShowToast(viewModelScope.getString(R.string.key_networkException_popup)),
                    null
                )
                return
            }
            val params = mutableMapOf<String, Any>()
            // Converts milliseconds to seconds. For example, 1700000000000 becomes 1700000000. A
            // missing value becomes 0.
            val issAt = (tokenTime.issAt ?: 0L) / 1000
            val expAt = (tokenTime.expAt ?: 0L) / 1000
            params["issAt"] = issAt
            params["expAt"] = expAt
            // Each member's count covers only non-null data ids inside the issAt to expAt window.
            val data = users.mapTo(mutableListOf()) { item ->
                val dataId =
                    AppDataBase.getInstance().tapeUserDao().getAllDataIdList(item.id, issAt, expAt)
                return@mapTo SyncDataPrepareItem(
                    item.id, SyncType.TapeMeasureData.typeValue, dataId.filterNotNull().size
                )
            }
            // Reports users.size - 1 as the child count. For example, three members give 2.
            data.add(
                SyncDataPrepareItem(
                    user.id, SyncType.ChildData.typeValue, users.size - 1
                )
            )
            params["data"] = data
            response = module.remoteRepository.checkSyncDataPrepare(
                RemoteRepository.getRequestBody(
                    params
                )
            )
        } else {
            callback.invoke(FinishRefresh, null, null)
            return
        }
        // The selected user is read again after the suspended request, so a switch made during the
        // call still produces an empty list.
        if ((AppDataBase.getInstance().userInfoDao()
                .findSelectedUserMayNull()?.supplyerId?.isNotBlank() == true) && (supplyerId != "0")
        ) {
            callback.invoke(FinishRefresh, null, mutableListOf())
            return
        }
        // Only states whose flag is true are passed on.
        callback.invoke(
            FinishRefresh,
            null,
            response.data.filter { item -> item.flag }.toMutableList()
        )
    }
}
