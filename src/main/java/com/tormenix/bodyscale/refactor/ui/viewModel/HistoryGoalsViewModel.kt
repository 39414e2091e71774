/*
 * Loads the selected user's goal records from the local database, turns each into a display bean
 * with formatted target value and time text, and sends the list to the screen as a SetAdapterData
 * event. Actions arrive through setIntentCase, and InitUi has to run first because it sets
 * selectUser and goalsList, which deleteData and getTargetValue read. A delete removes the record
 * only locally for tourist users or records with no server id; otherwise it calls the remote
 * delete first. In every delete, the database row, the adapter row and the in-memory list are
 * removed together. isExitsGoals tells the screen whether any goals remain, and isHasGoalsDelete
 * records that a delete took place.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.bean.HistoryGoalsBean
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
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.enums.toTargetRecordType
import com.tormenix.module.enums.toTargetStatus
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import retrofit2.HttpException

class HistoryGoalsViewModel(application: Application) :
    BaseIntentViewModel<HistoryGoalsAction, HistoryGoalsEvent>(application) {
    /**
     * Set by initUi. Until then deleteData returns at once and getTargetValue returns an empty
     * string.
     */
    private var selectUser: User? = null
    private var goalsList: MutableList<HistoryGoalsBean> = mutableListOf()
    /**
     * Becomes true after either delete path starts its local removal; nothing in this class reads
     * it.
     */
    var isHasGoalsDelete = false
    private val remoteRepository by lazy { RemoteRepository() }
    /**
     * Starts true, so the empty state is not shown before loading ends. It turns false when there
     * is no user, no goals, a load error, or the last goal has been removed.
     */
    private val _isExitsGoals = MutableLiveData(true)

    val isExitsGoals: LiveData<Boolean> = _isExitsGoals.asLiveData()
    override suspend fun setIntentCase(intentSingle: HistoryGoalsAction) {
        when (intentSingle) {
            is HistoryGoalsAction.InitUi -> {
                initUi()
            }

            is HistoryGoalsAction.DeleteData -> {
                deleteData(intentSingle.position)
            }
        }
    }

    private fun deleteData(position: Int) = launchIO(block = {
        val user = selectUser ?: return@launchIO

        if (user.isTourists) {
            // Tourist users skip the network check, the loading indicator and the server call;
            // only the local row is deleted.
            localDataDelete(position)
            isHasGoalsDelete = true
            return@launchIO
        }

        if (!NetworkUtils.isConnected()) {
            emitEvent(HistoryGoalsEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))))
            return@launchIO
        }
        emitEvent(HistoryGoalsEvent.HandleIntent(UiIntent.ShowLoading()))
        val target = goalsList[position].targetRecordData
        if (target.serverId == 0L) {
            // A serverId of 0 sends no remote request, so only the local row is removed.
            localDataDelete(position)
        } else {
            val param = mutableMapOf<String, Any>()
            param["recordId"] = target.serverId
            // The local delete runs only if deleteGoal returns without throwing. A failure goes to
            // onError and leaves the list and adapter unchanged.
            remoteRepository.deleteGoal(param)
            localDataDelete(position)
        }
        emitEvent(HistoryGoalsEvent.HandleIntent(UiIntent.HideLoading))
        isHasGoalsDelete = true
    }, onError = {
        if (it is HttpException) {
            // Both kinds of failure hide the loading indicator first and then show the
            // network-error toast.
            emitEvent(
                HistoryGoalsEvent.HandleIntent(UiIntent.HideLoading),
                HistoryGoalsEvent.HandleIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
            )
        } else {
            emitEvent(
                HistoryGoalsEvent.HandleIntent(UiIntent.HideLoading),
                HistoryGoalsEvent.HandleIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_networkException_popup)
                    )
                )
            )
        }
    })

    /**
     * Deletes the database row by autoId, tells the adapter to remove the same position, then
     * drops that entry from goalsList. The position must still be a valid index into goalsList.
     * For example, removing position 0 from a one-item list posts false to isExitsGoals.
     */
    private fun localDataDelete(position: Int) = launchUnconfined {
        AppDataBase.INSTANCE?.targetRecordDao()
            ?.deleteTarget(goalsList[position].targetRecordData.autoId)
        emitEvent(HistoryGoalsEvent.RemoveData(position))
        goalsList.removeAt(position)
        _isExitsGoals.postValue(goalsList.isNotEmpty())
    }


    /**
     * A missing user, an empty query result or any thrown error shows the empty state instead of
     * emitting data.
     */
    private fun initUi() = launchIO(block = {
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        if (user == null) {
            _isExitsGoals.postValue(false)
            return@launchIO
        }
        selectUser = user
        val goals =
            AppDataBase.INSTANCE?.targetRecordDao()?.queryCompleteAndInCompleteGoal(user.id)
        if (goals.isNullOrEmpty()) {
            _isExitsGoals.postValue(false)
            return@launchIO
        }
        val historyGoals = mutableListOf<HistoryGoalsBean>()
        goals.filterNotNull().forEach {
            val targetType = it.targetType.toTargetRecordType()
            val targetStatus = it.targetStatus.toTargetStatus()
            // isNewVersionRecord is stored as an int, and only the value 1 maps to true.
            val bean = HistoryGoalsBean(
                targetType,
                targetStatus,
                getTargetValue(targetType, it.targetValue),
                getTargetTime(targetStatus, it.targetSetTs, it.targetCompleteTs),
                it.isNewVersionRecord == 1,
                it
            )
            historyGoals.add(bean)
        }
        goalsList = historyGoals
        emitEvent(HistoryGoalsEvent.SetAdapterData(historyGoals))
    }, onError = {
        _isExitsGoals.postValue(false)

    })

    private fun getTargetTime(
        targetStatus: TargetStatus,
        startTime: Long,
        endTime: Long
    ): String {
        // Ongoing goals show no time. Complete goals show "start - end" with both timestamps
        // formatted, and Incomplete goals show only the formatted start.
        return when (targetStatus) {
            TargetStatus.Ongoing -> ""
            TargetStatus.Complete -> "${TimeUtilsKt.getDataTime(getApplication<Application>(), startTime)} - ${
                TimeUtilsKt.getDataTime(getApplication<Application>(), endTime)
            }"

            TargetStatus.Incomplete -> TimeUtilsKt.getDataTime(getApplication<Application>(), startTime)
        }
    }

    private fun getTargetValue(
        goalType: TargetRecordType,
        targetValue: String
    ): String {
        // initUi assigns selectUser before it builds beans, so calls made from there always have a
        // user.
        val user = selectUser ?: return ""
        return when (goalType) {
            TargetRecordType.IncreaseWeight, TargetRecordType.LostWeight -> {
                // The stored weight string is converted to the user's weight unit; first is the
                // number and second the unit label. A non-numeric string makes toFloat throw, and
                // initUi's onError then shows the empty state.
                val realValue = getRealWeightAndUnitDisplay(
                    user.weightUnit,
                    targetValue.toFloat(),
                    ScaleModuleType.Generation.type
                )
                "${getString(R.string.key_goal)}: ${realValue.first} ${realValue.second}"
            }

            // Keep-weight goals show no target value.
            TargetRecordType.KeepWeight -> ""
            // Fat goals show the goal label, the value returned by getOneScale, and a percent
            // sign.
            TargetRecordType.IncreaseFat, TargetRecordType.LostFat -> "${getString(R.string.key_goal)}: ${
                BigDecimalUtil.getOneScale(
                    targetValue
                )
            } %"
        }

    }
}
