/*
 * Syncs pending data with the remote repository in two phases, sending UI events through callback
 * and results through data. It stops early and hides loading when the selected user is missing or
 * a tourist, nothing is pending, the stored token time is missing or unparsable, or the network is
 * down. Child data is synced first, and the ids editSyncData returns from that step are requested
 * again as tape measure data along with every other pending type. finish runs before the final
 * empty data list and the HideLoading event.
 */
package com.tormenix.tape.modules

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.SyncDataAction
import com.example.module_network.bean.SyncDataState
import com.example.module_network.bean.SyncType
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ResTokenTime
import com.tormenix.module.base.getString
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.viewmodel.TapeEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 开始同步数据
 */
internal suspend fun TapeDataModule.startSyncData(
    scope: CoroutineScope,
    data: (List<SyncDataState>) -> Unit,
    callback: (Boolean, TapeEvent?, TapeEvent?) -> Unit,
    finish: () -> Unit
) {
    val dataBase = AppDataBase.getInstance()
    val firstUser = dataBase.userInfoDao()
        .findSelectedUserMayNull()
    // A non-blank supplier ID other than "0" skips syncing and only finishes the refresh, before
    // any loading is shown.
    if (!firstUser?.supplyerId.isNullOrBlank() && firstUser?.supplyerId != "0") {
        data(arrayListOf())
        callback(true, TapeEvent.FinishRefresh, null)
        return
    }
    callback(false, TapeEvent.ShowLoading(""), null)
    val remember = viewModel.selectUser.value
    if (remember == null || remember.isTourists()) {
        callback(true, TapeEvent.HideLoading, null)
        return
    }
    val needSyncTormenixDataList = viewModel.needSyncTormenixDataList.value
    if (needSyncTormenixDataList.isNullOrEmpty()) {
        callback(true, TapeEvent.HideLoading, null)
        return
    }

    val tokenTime = MMKVUtils.getString("token_time")
    if (tokenTime.isEmpty()) {
        callback(true, TapeEvent.HideLoading, null)
        return
    }
    val resToken = GsonUtils.fromJson(tokenTime, ResTokenTime::class.java)
    if (resToken == null) {
        callback(true, TapeEvent.HideLoading, null)
        return
    }

    // When offline, the second event carries a network-exception toast next to HideLoading.
    if (!NetworkUtils.isConnected()){
        callback(true, TapeEvent.HideLoading, TapeEvent.ShowToast(
            scope.getString(R.string.key_networkException_popup)
        ))
        return
    }

    // Token times are divided by 1000, for example 5000 becomes 5; a missing value becomes 0.
    val startTime = (resToken.issAt?:0L) / 1000
    val endTime = (resToken.expAt?:0L) / 1000
    //需要单独同步一次 childData
    val childDataList: List<SyncDataState> = needSyncTormenixDataList.filter{
        it.type == SyncType.ChildData.typeValue
    }
    val noNetworkList = mutableListOf<Long>()
    // The child-data request passes 0 and 0 as its time range and the user's superId, unlike the
    // per-type requests below.
    if (childDataList.isNotEmpty()){
        val userChildData = linkedMapOf(
            "issAt" to startTime,
            "expAt" to endTime,
            "data" to arrayListOf<SyncDataAction>(
                SyncDataAction(remember.id,
                    type = SyncType.ChildData.typeValue,
                    dataIdList = syncDataFunction.getUserDataIdByType(0,0, remember.superId ,SyncType.ChildData.typeValue))
            )
        )
        val body = RemoteRepository.getRequestBody(userChildData)
        val remoteChild = remoteRepository.syncData(body)
        val listData = remoteChild.data
        noNetworkList.addAll(syncDataFunction.editSyncData(remember,listData))
    }

    val restArray = needSyncTormenixDataList.filter{
        it.type != SyncType.ChildData.typeValue
    }
    // With nothing left to request, an empty list is reported and the second sync is skipped.
    if (restArray.isEmpty() && noNetworkList.isEmpty() ) {
        data(arrayListOf())
        callback(true, TapeEvent.HideLoading, null)
        return
    }


    val linkedMap = linkedMapOf(
        "issAt" to startTime,
        "expAt" to endTime,
        "data" to arrayListOf<SyncDataAction>()
    )
    val arrayList = arrayListOf<SyncDataAction>()

    // Each id from the child sync becomes a tape measure action with an empty id list.
    noNetworkList.forEach {
        arrayList.add(SyncDataAction(it,SyncType.TapeMeasureData.typeValue, listOf()))
    }

    restArray.forEach{
        val idByType =
            syncDataFunction.getUserDataIdByType(startTime, endTime, it.userId, it.type)
        val dataAction = SyncDataAction(it.userId , it.type, idByType)
        arrayList.add(dataAction)
    }
    linkedMap["data"] = arrayList

    val body = RemoteRepository.getRequestBody(linkedMap)
    val remoteSync = remoteRepository.syncData(body)

    LogUtils.v( remoteSync.data )

    syncDataFunction.editSyncData(remember,remoteSync.data)

    // The goal check runs only after the second sync result has been handed to editSyncData.
    checkGoalWhetherComplete(callback)

    finish()

    data(arrayListOf())
    callback(true, TapeEvent.HideLoading, null)
}
