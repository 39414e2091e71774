/*
 * Loads the selected user's achieved goals from the local database, turns each into a display bean
 * with a formatted value and time, and sends the list to the view through SetAdapterData. Deletion
 * works by adapter position: it checks the user and the network, calls the remote delete for goals
 * that have a server id, then removes the database row, the adapter entry and the in-memory entry
 * together. goalsList and selectUser are shared state filled by InitUi, so DeleteData does work
 * only after InitUi has loaded a user, and its positions must match the list InitUi emitted.
 * isExitsGoals tells the view whether any goals remain.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ScaleModuleType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.enums.UiIntent.HideLoading
import com.tormenix.module.enums.UiIntent.ShowLoading
import com.tormenix.module.enums.UiIntent.ShowToast
import com.tormenix.module.enums.toTargetRecordType
import com.tormenix.module.enums.toTargetStatus
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R.string.key_goal
import com.tormenix.module_eightelectrode.R.string.key_networkException_popup
import com.tormenix.module_eightelectrode.entity.HistoryGoalsBean
import com.tormenix.module_eightelectrode.ui.viewmodel.HistoryEvent.HandleIntent
import com.tormenix.module_eightelectrode.ui.viewmodel.HistoryEvent.RemoveData
import com.tormenix.module_eightelectrode.ui.viewmodel.HistoryEvent.SetAdapterData
import kotlinx.coroutines.Job
import retrofit2.HttpException

/**
 * 历史目标
 */
class GoalHistoryViewModel(application: Application) : BaseIntentViewModel<HistoryAction, HistoryEvent>(application) {
    /**
     * Set by initUi; while it is null, deleteData returns at once and getTargetValue yields an
     * empty string.
     */
    private var selectUser: User? = null

    /**
     * Kept in the same order as the adapter, so a position from HistoryAction.DeleteData indexes
     * both; it is replaced whole on each load.
     */
    private var goalsList = mutableListOf<HistoryGoalsBean>()

    // 懒加载远程数据源
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    /**
     * Starts true; initUi posts false when there is no user, no goals or the load fails, and
     * localDataDelete posts whether any goals remain.
     */
    private val _isExitsGoals = MutableLiveData(true)
    val isExitsGoals: LiveData<Boolean> = _isExitsGoals.asLiveData()

    /**
     * Any other action falls to the empty else branch and is ignored.
     */
    override suspend fun setIntentCase(action: HistoryAction) {
        when (action) {
            is HistoryAction.InitUi -> {
                initUi()
            }

            is HistoryAction.DeleteData -> {
                deleteData(action.position)
            }

            else -> {}
        }
    }

    /**
     * 删除数据
     */
    private fun deleteData(position: Int): Job = launchIO({
        val selectUser = selectUser ?: return@launchIO
        // 游客直接删除并返回
        if (selectUser.isTourists) {
            localDataDelete(position)
            return@launchIO
        }
        // Registered users need the network even for a goal that was never uploaded, because this
        // check comes before the server id is read.
        if (!NetworkUtils.isConnected()) {
            emitEvent(HandleIntent(ShowToast(getString(key_networkException_popup))))
            return@launchIO
        }
        emitEvent(HandleIntent(ShowLoading()))
        val targetData = goalsList[position].targetRecordData
        if (targetData.serverId == 0L) {
            // 没有上传就直接删除本地咯
            localDataDelete(position)
        } else {
            val params = mutableMapOf<String, Any>()
            params["recordId"] = targetData.serverId
            // Runs before the local delete, so if the request throws, the local row stays and the
            // failure handler hides loading and shows the network toast.
            remoteRepository.deleteGoal(params)
            // 操作本地数据
            localDataDelete(position)
        }
        emitEvent(HandleIntent(HideLoading))
    }, {
        if (it is HttpException) {
            emitEvent(HandleIntent(HideLoading), HandleIntent(ShowToast(getString(key_networkException_popup))))
        } else {
            emitEvent(HandleIntent(HideLoading), HandleIntent(ShowToast(getString(key_networkException_popup))))
        }
    })

    /**
     * 数据删除
     */
    private fun localDataDelete(position: Int): Job = launchUnconfined({
        // Reads the entry by position before the removeAt below, and deletes the database row by
        // its local id, not the server id.
        AppDataBase.INSTANCE?.targetRecordDao()?.deleteTarget(goalsList[position].targetRecordData.id)
        // 更新数据
        emitEvent(RemoveData(position))
        // The view is told to remove the row first; removing the entry here keeps goalsList
        // aligned with the adapter for later positions.
        goalsList.removeAt(position)
        // For example, deleting the last remaining goal posts false.
        _isExitsGoals.postValue(goalsList.isNotEmpty())
    })

    /**
     * 初始化数据
     */
    private fun initUi(): Job = launchIO({
        // With no selected user there is nothing to show, so the empty state is posted and
        // selectUser keeps its old value.
        val currentUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        if (currentUser == null) {
            _isExitsGoals.postValue(false)
            return@launchIO
        }
        // Must be set before the mapping loop, since getTargetValue reads selectUser for the
        // weight unit.
        selectUser = currentUser
        val goalList = AppDataBase.getInstance().cSGDao().allAchievedGoalByUserId(currentUser.id)
        if (goalList.isNullOrEmpty()) {
            _isExitsGoals.postValue(false)
            return@launchIO
        }
        val list = mutableListOf<HistoryGoalsBean>()
        // Null rows are dropped; the rest keep the query's order, which becomes the adapter order.
        goalList.filterNotNull().forEach {
            val targetType = it.targetType.toTargetRecordType()
            val targetStatus = it.targetStatus.toTargetStatus()
            val item = HistoryGoalsBean(targetType,
                //目标类型
                targetStatus,
                //目标状态
                getTargetValue(targetType, it.targetValue),
                //目标值
                getTargetTime(
                    targetStatus, it.targetSetTimestamp, it.targetCompleteTs
                ),
                //未完成时为开始时间，完成为达成时间，进行中为空字符串
                false,
                it
            )
            list.add(item)
        }

        // Replaced only after the whole list is built, so an item that throws leaves the previous
        // list in place.
        goalsList = list
        emitEvent(SetAdapterData(list))

    }, {
        // Failure handler for the load: shows the empty state.
        _isExitsGoals.postValue(false)
    })

    //未完成时为开始时间，完成为达成时间，进行中为空字符串
    private fun getTargetTime(
        targetStatus: TargetStatus,
        startTime: Long,
        endTime: Long,
    ): String {
        // There is no else branch: as an expression, this when must cover every TargetStatus, so a
        // new status fails to compile until it is handled here.
        return when (targetStatus) {
            TargetStatus.Ongoing -> ""
            TargetStatus.Complete -> TimeUtils.formatSportTime1(endTime)
            TargetStatus.Incomplete -> TimeUtils.formatSportTime1(startTime)
        }
    }

    /**
     * 目标值拼接
     */
    private fun getTargetValue(
        goalType: TargetRecordType,
        value: String,
    ): String {
        // Without a selected user, every goal type yields an empty string.
        return selectUser?.let {
            when (goalType) {
                TargetRecordType.IncreaseWeight,
                TargetRecordType.LostWeight -> {
                    // value is parsed with toFloat, so a non-numeric weight throws; the result
                    // pair gives the displayed number and unit, joined as "label: first second".
                    val weight = getRealWeightAndUnitDisplay(
                        it.weightUnit, value.toFloat(), ScaleModuleType.Generation.type, 1
                    )
                    weight.getString(key_goal) + ": " + weight.first + " " + weight.second
                }

                TargetRecordType.KeepWeight -> {
                    // 保持 无需拼接数值
                    ""
                }

                TargetRecordType.IncreaseFat,
                TargetRecordType.LostFat -> {
                    // The fat percentage string goes to getOneScale without being parsed here,
                    // then gets a " %" suffix.
                    getString(key_goal) + ": " + BigDecimalUtil.getOneScale(value) + " %"
                }
            }
        } ?: ""
    }
}
