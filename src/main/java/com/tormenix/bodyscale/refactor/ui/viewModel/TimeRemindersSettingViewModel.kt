/*
 * Backs the goal-setup screen that also edits weighing reminders. The screen sends actions through
 * setIntentCase: Init loads the selected user, GetGoalDatas copies the goal choices from a Bundle
 * into fields, and Save or NotSetYetSave builds a TargetRecordData from those fields. That record
 * is written to the server (except for tourist users), then to the local database, and the
 * reminders are optionally saved too. The reminder list (weighingReminderBeanList, from the base
 * class) is loaded by initAdapter, edited in place by the update methods, and later serialized by
 * saveReminder. Results reach the UI as WeighingReminderEvent emissions and through
 * bottomNotificationStr.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.adapter.goal.toTargetRecordType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.common.refactor.manager.ReminderId
import com.tormenix.common.refactor.manager.WeighingReminderManager
import com.tormenix.common.utils.SpannableStringUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.TimeUtilsKt
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job

/**
 * Init should finish before Save, because saveGoal reads selectUser, which init fills.
 */
class TimeRemindersSettingViewModel(application: Application) : WeighingReminderViewModel(application) {
    /**
     * Holds the notification-off hint; only the turn-on part of it is coloured and clickable.
     */
    private val _bottomNotificationStr = MutableLiveData<SpannableString>()
    val bottomNotificationStr: LiveData<SpannableString> = _bottomNotificationStr.asLiveData()
    /**
     * Stays null until init finds a selected user; saveGoal then shows an error toast instead of
     * saving.
     */
    private var selectUser: User? = null
    /**
     * Set by initAdapter from whether a reminder settings row exists; saveReminder uses it to pick
     * update or insert.
     */
    private var reminderExist: Boolean = false
    /**
     * Non-null means an existing goal is being edited: its autoId, serverId and set time are
     * reused, and success navigates to the weight home instead of the goal manager.
     */
    private var defaultGoalData: TargetRecordData? = null
    private var goalTypeValue = GoalTypeValue.LoseWeight
    /**
     * Read by newTargetRecord as (initial value, target value).
     */
    private var goalData: Pair<Float, Float>? = null
    /**
     * Read by newTargetRecord as (lower limit, upper limit) and sent only for keep-weight goals.
     */
    private var goalKeepWeightPair: Pair<Float, Float>? = null
    /**
     * Converted to milliseconds in newTargetRecord; 0 leaves targetPersistentTime out of the
     * request.
     */
    private var goalDays: Int = 0
    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Actions this class handles are consumed here; all others fall through to the base
     * implementation.
     */
    override suspend fun setIntentCase(action: WeighingReminderAction) {
        if (handleIntentCase(action)) return
        super.setIntentCase(action)
    }

    /**
     * Returns true when the action was handled. Init joins its job, so the user lookup is finished
     * before the next action is processed.
     */
    private suspend fun handleIntentCase(action: WeighingReminderAction): Boolean {
        when (action) {
            is WeighingReminderAction.Init -> init().join()
            is WeighingReminderAction.GetGoalDatas -> getGoalDatas(action.bundle)
            is WeighingReminderAction.Save, WeighingReminderAction.NotSetYetSave -> saveGoal(
                action is WeighingReminderAction.Save
            )

            else -> return false
        }
        return true
    }

    /**
     * Missing keys give null through as?, and getInt gives 0. A missing default_goal_data
     * therefore means a new goal, and a missing goal_days means no duration.
     */
    private fun getGoalDatas(bundle: Bundle) {
        defaultGoalData = bundle.getSerializable("default_goal_data") as? TargetRecordData
        goalTypeValue = GoalTypeValue.fromInt(bundle.getInt("goal_type"))
        goalData = bundle.getSerializable("goal_data") as? Pair<Float, Float>
        goalKeepWeightPair = bundle.getSerializable("goal_keep_weight_pair ") as? Pair<Float, Float>
        goalDays = bundle.getInt("goal_days")
        LogUtils.dTag(
            "scaleGoal",
            "goalTypeValue: $goalTypeValue",
            "goalData: $goalData",
            "goalKeepWeightPair: $goalKeepWeightPair",
            "goalDays: $goalDays"
        )
    }

    /**
     * Runs the expiry check before asking the UI to redraw that reminder's switch.
     */
    override fun updateWeighingReminderSwitch(remindId: String) = launchUnconfined {
        checkNeverRemindersIsLapse()
        emitEvent(WeighingReminderEvent.RefreshWeighingReminderSwitchUi(remindId))
    }

    // One-off reminders (no weekdays) whose time (in seconds) has passed are disabled
    override fun checkNeverRemindersIsLapse() = launchUnconfined {
        // timeStamp holds seconds, so it is multiplied by 1000 before it is compared with
        // currentTimeMillis.
        weighingReminderBeanList.forEach { bean: WeighingReminderBean ->
            if (bean.weekArray.isEmpty() && System.currentTimeMillis() > bean.timeStamp.toLong() * 1000)
                bean.isEnable = false
        }
    }

    /**
     * Replaces the bean with the same remindId at its old index, so list order is kept. Its time
     * is rebased by the helper, stored in seconds, and the reminder is enabled.
     */
    override fun updateWeighingReminderConfig(weighingReminderBean: WeighingReminderBean) = launchUnconfined {
        // No event is emitted when isSame reports no change.
        if (isSame(weighingReminderBean))
            return@launchUnconfined
        // -1 means no reminder has that id; the edit is then dropped silently.
        val index = weighingReminderBeanList.indexOfFirst { it.remindId == weighingReminderBean.remindId }
        if (index == -1)
            return@launchUnconfined

        weighingReminderBeanList.removeAt(index)
        weighingReminderBeanList.add(index, weighingReminderBean.apply {
            // The stored value is passed to the helper as it is, and the helper's millisecond
            // result is divided by 1000 to store seconds.
            timeStamp =
                (TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(
                    timeStamp.toLong()
                ) / 1000).toString()
            isEnable = true
        })
        emitEvent(WeighingReminderEvent.SetAdapterData(weighingReminderBeanList))
    }

    /**
     * Throws if index is outside the list. Here the stored seconds are multiplied by 1000 before
     * the helper, then the result is turned back into seconds.
     */
    override fun updateWeighingReminderSwitch(index: Int) = launchUnconfined {
        weighingReminderBeanList[index].run {
            timeStamp =
                (TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(timeStamp.toLong() * 1000) / 1000).toString()
        }
    }

    /**
     * Flow: show loading, obtain a server id, write the local row, broadcast GoalIsChange,
     * optionally persist reminders, then emit hide, success toast and navigation in one batch. Any
     * throw lands in onError. There, error code 1100 on a new goal shows key_use_current_time and
     * other errors show key_require. complete also hides loading, which covers the early returns.
     */
    private fun saveGoal(needSaveReminder: Boolean) = launchIO(
        block = {
            emitEvent(WeighingReminderEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
            selectUser?.let { selectUser ->
                val data = newTargetRecord(selectUser)
                // Tourists skip the server and store serverId 0. Other users must be online, and a
                // null id from the server aborts with a toast.
                val servId = if (selectUser.isTourists()) {
                    0L
                } else {
                    if (NetworkUtils.isConnected()) {
                        saveOrUpdateGoal(data) ?: run {
                            emitEvent(
                                WeighingReminderEvent.HandleUiIntent(
                                    UiIntent.ShowToast(
                                        getString(R.string.key_require),
                                        false
                                    )
                                ), 100
                            )
                            return@launchIO
                        }
                    } else {
                        emitEvent(
                            WeighingReminderEvent.HandleUiIntent(
                                UiIntent.ShowToast(
                                    getString(R.string.key_networkException_popup)
                                )
                            ), 100
                        )
                        return@launchIO
                    }
                }
                LogUtils.dTag("scaleGoal", "servId: $servId")
                // autoId comes from defaultGoalData, so a value above 0 means an existing row to
                // update. The servId is only applied in the insert branch.
                if (data.autoId > 0) {
                    AppDataBase.getInstance(getApplication<Application>()).targetRecordDao()
                        .updateTarget(
                            listOf(data)
                        )
                } else {
                    // The goal that is currently in progress is closed first, so the inserted goal
                    // is the ongoing one.
                    updateProcessingGoalToUnfinishedState()
                    AppDataBase.getInstance(getApplication<Application>()).targetRecordDao()
                        .insertTargetList(
                            listOf(data.copy(serverId = servId))
                        )
                }
                // Posted after the database write, so listeners that reload goals see the new row.
                EventBus.getDefault()
                    .post(CommonEventType.GoalIsChange(toTargetRecordType(goalTypeValue)))
                // Only Save persists reminders (NotSetYetSave passes false). join waits until the
                // reminder work and its event are done before the success events.
                if (needSaveReminder) {
                    saveReminder()?.join()
                }
                val intents = mutableListOf<WeighingReminderEvent>()
                intents.add(WeighingReminderEvent.HandleUiIntent(UiIntent.HideLoading))
                intents.add(
                    WeighingReminderEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(
                                R.string.key_set_succeeded
                            ), true
                        )
                    )
                )
                // A new goal goes to the goal manager page for its type; an edited goal returns to
                // the weight home.
                if (defaultGoalData == null) {
                    intents.add(WeighingReminderEvent.LeaveGoalProcessToGoalManagerPage(data.targetType))
                } else {
                    intents.add(WeighingReminderEvent.LeaveGoalProcessToWeightHome)
                }
                // One emission with three events, so hide, toast and navigation reach the UI
                // together.
                emitEvent(*intents.toTypedArray())

            } ?: run {
                LogUtils.eTag("scaleGoal", "Selected user is null")
                emitEvent(
                    WeighingReminderEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(R.string.key_require), false
                        )
                    ), 100
                )
            }
        },
        onError = { it: Throwable ->
            val errorMsg = if ((it as? RequestException)?.errorCode == 1100 &&
                defaultGoalData == null
            )
                com.tormenix.module.base.getString(R.string.key_use_current_time)
            else
                getString(R.string.key_require)
            LogUtils.eTag("scaleGoal", "save goal error: ${it.message}")
            emitEvent(WeighingReminderEvent.HandleUiIntent(UiIntent.ShowToast(errorMsg, false)), 100)
        },
        complete = {
            emitEvent(WeighingReminderEvent.HandleUiIntent(UiIntent.HideLoading))
        }
    )


    /**
     * Returns the existing serverId when the goal already has one; otherwise it returns
     * response.data, which saveGoal treats as failure when null. For example, serverId 42 returns
     * 42 whatever the response holds.
     */
    private suspend fun saveOrUpdateGoal(targetRecordData: TargetRecordData): Long? {
        val goalMap = mutableMapOf<String, Any>()
        goalMap["userId"] = targetRecordData.userId
        goalMap["targetType"] = targetRecordData.targetType
        goalMap["targetStatus"] = targetRecordData.targetStatus
        goalMap["targetSetTimestamp"] = targetRecordData.targetSetTs.toString()
        goalMap["targetUnit"] = targetRecordData.targetUnit
        goalMap["targetInitValue"] = targetRecordData.targetInitValue
        goalMap["targetMilestoneStage"] = targetRecordData.targetMilestoneStage
        goalMap["isNewVersionRecord"] = 1
        // Duration is sent only when set; goalDays 0 gives 0 and the key is left out.
        if (targetRecordData.targetPersistentTime > 0) {
            goalMap["targetPersistentTime"] = targetRecordData.targetPersistentTime.toString()
        }
        // Keep-weight goals send the two limits; every other type sends a single targetValue.
        if (TargetRecordType.isKeepWeight(targetRecordData.targetType)) {
            goalMap["keepWeightLowerLimitValue"] = targetRecordData.keepWeightLowerLimitValue
            goalMap["keepWeightUpperLimitValue"] = targetRecordData.keepWeightUpperLimitValue
        } else {
            goalMap["targetValue"] = targetRecordData.targetValue
        }
        // Including id makes the request refer to the existing server record.
        if (targetRecordData.serverId > 0) {
            goalMap["id"] = targetRecordData.serverId
        }
        val response =
            remoteRepository.saveUserGoal(RemoteRepository.getRequestBody(goalMap))
        val newServerId = response.data
        return if (targetRecordData.serverId > 0) targetRecordData.serverId else newServerId
    }

    /**
     * Fields left empty become "" or 0. When defaultGoalData is null, the goal gets autoId 0,
     * serverId 0 and the current time as its set time.
     */
    private fun newTargetRecord(selectUser: User) =
        TargetRecordData(autoId = defaultGoalData?.autoId ?: 0,
            userId = selectUser.id,
            serverId = defaultGoalData?.serverId ?: 0,
            targetType = toTargetRecordType(goalTypeValue).type,
            targetStatus = TargetStatus.Ongoing.status,
            targetSetTs = defaultGoalData?.targetSetTs ?: System.currentTimeMillis(),
            targetPersistentTime = 0,
            keepWeightLowerLimitValue = goalKeepWeightPair?.first?.toString() ?: "",
            keepWeightUpperLimitValue = goalKeepWeightPair?.second?.toString() ?: "",
            targetUnit = selectUser.weightUnit,
            targetValue = goalData?.second?.toString() ?: "",
            targetInitValue = goalData?.first?.toString() ?: "",
            targetMilestoneStage = 0,
            isNewVersionRecord = 1).apply {
            // Replaces the 0 passed to the constructor with the duration in milliseconds; for
            // example, 30 days gives 30 × 86,400,000 = 2,592,000,000.
            this.targetPersistentTime = goalDays * 24 * 60 * 60 * 1000L
        }.apply {
            LogUtils.dTag("scaleGoal", "targetRecordData:", this)
        }

    /**
     * Picks the body-fat or weight query from the goal type and, if one is found, marks that
     * in-progress goal Incomplete.
     */
    private fun updateProcessingGoalToUnfinishedState() {
        selectUser?.id?.let { selectUserId ->
            AppDataBase.getInstance(getApplication<Application>()).targetRecordDao().run {
                if (goalTypeValue.isFatGoal) {
                    queryBodyFatProcessingGoal(selectUserId)?.run {
                        updateTarget(listOf(copy(targetStatus = TargetStatus.Incomplete.status)))
                    }
                } else {
                    queryWeightProcessingGoal(selectUserId)?.run {
                        updateTarget(listOf(copy(targetStatus = TargetStatus.Incomplete.status)))
                    }
                }
            }
        }
    }

    private suspend fun saveReminder(): Job? {
        // Returns null without saving when there is no master user; otherwise it returns the Job
        // from the final emitEvent, which saveGoal joins.
        return (masterUser?.id ?: return null).let { masterUserId ->
            if (reminderExist) {
                UserSettingManager.updateUserSetting(
                    GsonUtils.toJson(weighingReminderBeanList),
                    masterUserId,
                    UserSettingType.WEIGHING_REMINDER.type
                )
            } else {
                UserSettingManager.insertUserSetting(
                    masterUserId,
                    UserSettingType.WEIGHING_REMINDER.type,
                    GsonUtils.toJson(weighingReminderBeanList),
                    masterUserId
                )
            }
            // Every reminder is rescheduled from the list just saved: enabled ones get work added,
            // and disabled ones have their work removed by id.
            weighingReminderBeanList.forEach {
                if (it.isEnable) {
                    WeighingReminderManager.addWork(getApplication<Application>(), it)
                } else {
                    WeighingReminderManager.removeWork(getApplication<Application>(), it.remindId)
                }
            }
            emitEvent(WeighingReminderEvent.UpdateUserSetting)
        }
    }

    /**
     * If no master user exists, it returns before setting reminderExist or emitting adapter data.
     */
    override fun initAdapter() = launchIO {
        val dataBase = AppDataBase.getInstance(getApplication<Application>())
        masterUser = dataBase.userInfoDao().findUserThatMayNull()
        masterUser ?: return@launchIO
        dataBase.userSettingDao()
            .queryUserSettingByUserIdAndType(
                masterUser!!.id,
                UserSettingType.WEIGHING_REMINDER.type
            ).also {
                reminderExist = it != null
                if (reminderExist) {
                    // The stored JSON is parsed back into a mutable list of beans, the same shape
                    // that saveReminder writes.
                    weighingReminderBeanList = GsonUtils.fromJson(
                        it?.config,
                        object : TypeToken<MutableList<WeighingReminderBean>>() {}.type
                    )
                    // Sorting by remindId gives a fixed row order whatever order the JSON stored.
                    if (weighingReminderBeanList.size > 1) {
                        weighingReminderBeanList.sortBy { it.remindId }
                    }
                } else {
                    // With no saved row, the defaults are shown but not written until saveReminder
                    // runs.
                    weighingReminderBeanList = getDefaultConfig()
                }
                // Expired one-off reminders are switched off before the list is sent to the
                // adapter.
                checkNeverRemindersIsLapse()
                emitEvent(WeighingReminderEvent.SetAdapterData(weighingReminderBeanList))
            }
    }

    private fun init() = launchIO {
        // The user is looked up once; later Init actions keep the first result.
        if (selectUser == null) {
            selectUser =
                AppDataBase.getInstance(getApplication<Application>()).userInfoDao()
                    .findSelectedUser()
        }
        getNotificationStr()
    }

    private fun getNotificationStr() {
        val turnStr = getString(R.string.key_turn_receive)
        // The full text is off1 followed by turn_receive, and the coloured clickable range is
        // turnStr. Tapping it emits RouteNotification.
        _bottomNotificationStr.postValue(
            SpannableStringUtils.getSpannableStringByColorToClick(
                getString(R.string.key_notification_off1) + getString(R.string.key_turn_receive),
                turnStr,
                ContextCompat.getColor(getApplication<Application>(), R.color.color_0a79c3)
            ) {
                emitEvent(WeighingReminderEvent.RouteNotification)
            }
        )
    }

    /**
     * Three reminders, at 08:00, 12:00 and 18:00, all enabled with ids RemindId1 to RemindId3.
     * Their weekArray holds all seven days 1 to 7. Because weekArray is not empty,
     * checkNeverRemindersIsLapse never disables them.
     */
    override fun getDefaultConfig(): MutableList<WeighingReminderBean> {
        return mutableListOf<WeighingReminderBean>().apply {
            add(
                WeighingReminderBean(
                    timeStamp = (TimeUtilsKt.getTimeStampByHourAndMinter(
                        "08:00"
                    ) / 1000).toString(), weekArray = arrayListOf(
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7
                    ), true, ReminderId.RemindId1.type
                )
            )
            add(
                WeighingReminderBean(
                    timeStamp = (TimeUtilsKt.getTimeStampByHourAndMinter(
                        "12:00"
                    ) / 1000).toString(), weekArray = arrayListOf(
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7
                    ), true, ReminderId.RemindId2.type
                )
            )
            add(
                WeighingReminderBean(
                    timeStamp = (TimeUtilsKt.getTimeStampByHourAndMinter(
                        "18:00"
                    ) / 1000).toString(), weekArray = arrayListOf(
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7
                    ), true, ReminderId.RemindId3.type
                )
            )
        }
    }
}
