/*
 * Backs a screen that lists scale records from one third-party app: it loads the records into
 * thirdPartDataList, tracks which ones are checked and how many, and deletes records first on the
 * server and then in the local database. The fragment sends actions through setIntentCase and gets
 * back events such as RefreshUI, ShowToast and loading changes. Every action reads or changes the
 * one shared thirdPartDataList. initParams must run before GetThirdPartData, because loading
 * force-unwraps the app entity and the third-party name it sets.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.health.repository.AppRepository
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ThirdPartModeState
import com.tormenix.module_ble.bodyfat.DeleteBaby
import kotlinx.coroutines.Job

/**
 * Actions come in as PartyListDetailAction values and results go out only as emitted events or
 * LiveData updates.
 */
class PartListDetailViewModel(application: Application) : BaseIntentViewModel<PartyListDetailAction,PartyListDetailEvent>(application) {

    val appsEntity = MutableLiveData<AppsEntity?>()
    private val currentInMills = System.currentTimeMillis()
    private val _currentState = MutableLiveData(ThirdPartModeState.NORMAL)
    val currentState = _currentState.asLiveData()
    /**
     * getThirdPartData replaces this with the list object it was given, cast rather than copied,
     * so later removals and sorts change that same list.
     */
    var thirdPartDataList = mutableListOf<ThirdPartScaleData>()
    private val _currentCheckDataSize = MutableLiveData(0)
    val currentCheckDataSize = _currentCheckDataSize.asLiveData()
    var _thirdPartName = MutableLiveData<String>()
    var thirdPartName = _thirdPartName.asLiveData()
    private val mRepository by lazy { AppRepository(application) }

    fun initParams(arguments: Bundle?) {
        // The AppsEntity is stored in the bundle under its class name; with null arguments both
        // values become null.
        appsEntity.value = arguments?.getSerializable(AppsEntity::class.java.name) as AppsEntity?
        _thirdPartName.value = arguments?.getString("thirdPartyName")
    }
    override suspend fun setIntentCase(action: PartyListDetailAction){
        when (action) {
            is PartyListDetailAction.DeleteSelectData -> {
                deleteSelectData(action.item)
            }
            is PartyListDetailAction.DeleteSelectDataWithMul -> {
                DeleteSelectDataWithMul(action.all)
            }
            is PartyListDetailAction.GetThirdPartData -> {
               getThirdPartData(action.list)
            }
            is PartyListDetailAction.SetCurrentThirdPartModeState -> {
              setCurrentModeState(action.status)
            }
            is PartyListDetailAction.UpdateDataCheck -> {
                UpdateDataCheck(action.item)
            }
        }
    }

    /**
     * The count is recomputed for every state, but checks are only cleared when returning to
     * NORMAL, so other states keep any earlier selection.
     */
    private fun setCurrentModeState(status: ThirdPartModeState) {
        _currentState.value = status
        if (status == ThirdPartModeState.NORMAL) {
            resetData()
        }
        //重新统计勾选个数
        UpdateDataCheck(null)
        emitEvent(PartyListDetailEvent.RefreshThirdPartModeState(status))
    }

    //清除界面数据的勾选状态
    private fun resetData() {
        thirdPartDataList.forEach { srcData ->
                srcData.isChecked = false
        }
    }

    /**
     * Set to true when a multi-delete starts and set back to false inside its server callback,
     * after success or failure has been handled.
     */
    var deleting = false
    //删除单条数据
    private fun deleteSelectData(item: ThirdPartScaleData) {
        //查询是否是第三方数据同步下来的
        val searchThirdItem =
            AppDataBase.getInstance().thirdPartDao().findItemByTimeStamp(item.timeStamp)
        // The record must exist in the third-party table, found by timestamp; if it does not,
        // nothing is sent and no event is emitted.
        if (searchThirdItem != null) {
            syncDeleteToServer(mutableListOf(searchThirdItem)) { deleteSuccess ->
                RnTrackingLog.startTracking(
                    "PartListDetailViewModel",
                    "deleteSelectData()",
                    "删除是否成功:$deleteSuccess"
                )
                if (deleteSuccess) {
                    thirdPartDataList.remove(item)
                    // Deletes by the in-memory item's id, while the server request was built from
                    // the row found by timestamp.
                    AppDataBase.getInstance().thirdPartDao().deleteById(item.id)
                    emitEvent(PartyListDetailEvent.RefreshUI(thirdPartDataList))
                    emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_delete_successfully)))
                } else {
                    emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_networkException_popup)))
                }
            }
        }
    }

    /**
     * Runs in a job from launchJob and reports the server outcome through invoker; the paths for a
     * missing user and an empty list return without calling invoker.
     */
    private fun syncDeleteToServer(
        list: MutableList<ThirdPartScaleData>,
        invoker: (Boolean) -> Unit
    ) = launchJob(block = {
        val thirdDeleteList = arrayListOf<DeleteBaby>()
        val master =
            AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
                ?: run {
                    RnTrackingLog.startTracking(
                        "PartListDetailViewModel",
                        "deleteSelectData()",
                        "因为不是master用户，所以不做删除"
                    )
                    return@launchJob
                }
        emitEvent(PartyListDetailEvent.ShowLoading)
        list.forEach {
            // Rows with serverId 0 are left out of the request; for three rows where one has
            // serverId 0, two DeleteBaby entries are sent.
            if (it.serverId != 0L) {
                thirdDeleteList.add(
                    DeleteBaby(
                        it.serverId,
                        it.userId
                    )
                )
            }
        }
        if (list.size > 0) {
            try {
                RnTrackingLog.startTracking(
                    "PartListDetailViewModel",
                    "deleteSelectData()",
                    "准备发往云端删除数据,删除数据条目数:${list.size},Gson().toJson(thirdDeleteList):${Gson().toJson(thirdDeleteList)}"
                )
                val deleteResponse = mRepository.deleteBodyScalesBabyData(
                    UserManager.getHeaders(getApplication<Application>()),
                    RHHttpUtil.getRequestBody(Gson().toJson(thirdDeleteList))
                )
               // Only a response code of 101 counts as success; any other code reports false and
               // also shows the network-error toast here.
               if (deleteResponse.code == 101){
                    invoker(true)
                }else{
                    invoker(false)
                    emitEvent(
                        PartyListDetailEvent.ShowToast(getString(R.string.key_networkException_popup)),
                        PartyListDetailEvent.HideLoading
                    )
                }
            } catch (e: Exception) {
               RnTrackingLog.startTracking(
                    "PartListDetailViewModel",
                    "deleteSelectData()",
                    "删除发生异常，异常原因:$e"
                )
                invoker(false)
                return@launchJob
            }
        } else {
            emitEvent(
                PartyListDetailEvent.ShowToast(getString(R.string.key_networkException_popup)),
                PartyListDetailEvent.HideLoading
            )
        }
    }, onError = {

    }, complete = {
        emitEvent(PartyListDetailEvent.HideLoading)
    })

    /**
     * In both modes the server rows come from a database lookup by timestamp, and local rows are
     * removed by in-memory id only after the server reports success.
     */
    private fun DeleteSelectDataWithMul(
        all: Boolean
    ) {
        deleting = true
        if (all) {
            val thirdPartListByTimeStamp =
                AppDataBase.getInstance().thirdPartDao().findThirdPartListByTimeStamp(
                    thirdPartDataList.toList().map { it.timeStamp }.toMutableList())
            syncDeleteToServer(thirdPartListByTimeStamp as MutableList<ThirdPartScaleData>) { deleteSuccess ->
                RnTrackingLog.startTracking(
                    "PartListDetailViewModel",
                    "DeleteSelectDataWithMul()",
                    "删除是否成功:$deleteSuccess,是全部删除模式吗:$all"
                )
                if (deleteSuccess){
                    launchJob {
                        // Every row is marked checked before clearing; the list is emptied right
                        // after, so setCurrentModeState then counts zero.
                        thirdPartDataList.forEach {
                            it.isChecked = true
                        }
                        val deleteList =
                            thirdPartDataList.map { it.id }
                        AppDataBase.getInstance().thirdPartDao().deleteByIds(deleteList)
                        thirdPartDataList.clear()
                        //完成删除动作 切换到初始状态
                        setCurrentModeState(ThirdPartModeState.NORMAL)
                        emitEvent(PartyListDetailEvent.RefreshUI(thirdPartDataList))
                        emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_delete_successfully)))
                    }
                }else{
                    emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_networkException_popup)))
                }
                deleting = false
            }
        } else {
            // Only checked rows are sent; with five rows and two checked, two timestamps are
            // looked up.
            val deleteItems = thirdPartDataList.toList().filter { it.isChecked }.toMutableList()
            val thirdPartListByTimeStamp =
                AppDataBase.getInstance().thirdPartDao().findThirdPartListByTimeStamp(
                    deleteItems.map { it.timeStamp }.toMutableList())
            syncDeleteToServer(thirdPartListByTimeStamp as MutableList<ThirdPartScaleData>) { deleteSuccess ->
                RnTrackingLog.startTracking(
                    "PartListDetailViewModel",
                    "DeleteSelectDataWithMul()",
                    "删除是否成功:$deleteSuccess,是全部删除模式吗:$all"
                )
                if (deleteSuccess){
                    launchJob {
                        // The checked ids are recomputed from the current flags when the callback
                        // runs, not taken from deleteItems.
                        val deleteList =
                            thirdPartDataList.filter { it.isChecked }.map { it.id }
                        // The ids are collected before removeAll, because the removed rows are no
                        // longer available to read afterward.
                        thirdPartDataList.removeAll { it.isChecked }
                        AppDataBase.getInstance().thirdPartDao().deleteByIds(deleteList)
                        //完成删除动作 切换到初始状态
                        setCurrentModeState(ThirdPartModeState.NORMAL)
                        emitEvent(PartyListDetailEvent.RefreshUI(thirdPartDataList))
                        emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_delete_successfully)))
                    }
                }else{
                    emitEvent(PartyListDetailEvent.ShowToast(getString(R.string.key_networkException_popup)))
                }
                deleting = false
            }
        }
    }

    /**
     * A null list sends an empty RefreshUI and leaves thirdPartDataList unchanged.
     */
    private fun getThirdPartData(thirdPartLi: List<ThirdPartScaleData>?): Job = launchJob(block = {
        val thirdPartData = thirdPartLi
        if (thirdPartData != null) {
            thirdPartData.forEach {
                // These force-unwraps throw if initParams has not supplied an app entity with icon
                // and name and a third-party name.
                it.icon = appsEntity.value?.icon!!
                it.appName = appsEntity.value?.appName!!
                it.thirdPartName = thirdPartName.value!!
            }
            thirdPartDataList = thirdPartData as MutableList<ThirdPartScaleData>
            // Sorts newest first; timestamps 100, 300, 200 become 300, 200, 100.
            if (thirdPartDataList.size > 1) thirdPartDataList.sortByDescending {
                it.timeStamp
            }
            emitEvent(PartyListDetailEvent.RefreshUI(thirdPartDataList))
        } else {
           emitEvent(PartyListDetailEvent.RefreshUI(mutableListOf()))
        }
    })

    /**
     * Copies the incoming item's check flag onto the list row with the same id, then recounts;
     * with four rows, one checked, and row id 7 arriving checked, the count becomes 2.
     */
    private fun UpdateDataCheck(thirdData: ThirdPartScaleData?) {
        thirdPartDataList.find { thirdData != null && it.id == thirdData.id }?.apply {
            // If no row has that id, no flag changes and only the count is refreshed.
            this.isChecked = thirdData?.isChecked ?: false
        }
        _currentCheckDataSize.value = thirdPartDataList.count { it.isChecked }
    }
}
