/*
 * Backs the reminder-time step of a goal-setting flow, taking over the save and data-loading
 * actions from WeighingReminderViewModel and passing every other action to it. ParseData must run
 * first: it loads the selected user, the goal workflow data and the exercise level, and decides
 * whether the bottom button saves here or continues to another screen. initAdapter fills the
 * shared weighingReminderBeanList from the stored reminder setting or from defaults, and the
 * update methods edit that list in place. saveGoal then stores the goal remotely or locally,
 * writes the reminders, and reports the outcome through emitted events.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.TimeRemindersData
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.manager.newTargetRecord
import com.tormenix.common.manager.saveReminder
import com.tormenix.common.manager.sendGoalChangeEvent
import com.tormenix.common.manager.updateAndInsertEightGoal
import com.tormenix.common.manager.updateAndInsertFourGoal
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.manager.ReminderId
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.LogManagerUtils
import com.tormenix.common.utils.SpannableStringUtils
import com.tormenix.common.viewmodel.WeighingReminderAction
import com.tormenix.common.viewmodel.WeighingReminderEvent
import com.tormenix.common.viewmodel.WeighingReminderViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.entity.GoalConfigResponse
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_goal.R
import kotlinx.coroutines.Job

class TimeRemindersSettingViewModel(application: Application) :
    WeighingReminderViewModel(application) {

    /**
     * Set by initAdapter when the master user already has a stored weighing-reminder setting;
     * passed on so saveReminder and the next route know whether a record exists.
     */
    private var reminderExist: Boolean = false

    /* workflow props */
    private var mGoalProcessData: GoalProcessData = GoalProcessData.default()

    /**
     * Replaced in getGoalData by the passed level or by the user's stored dailyExercise.
     */
    private var mLevel = ExerciseLevel.NO_ACTIVE

    /**
     * Loaded once by parseData; saveGoal aborts with a toast if it is still null.
     */
    private var selectUser: User? = null

    private val _bottomNotificationStr = MutableLiveData<SpannableString>()

    val bottomNotificationStr = _bottomNotificationStr.asLiveData()

    /**
     * The flag in second decides the save path: true makes saveGoal hand the reminders to the next
     * route instead of saving a goal.
     */
    private val _bottomBtnStr = MutableLiveData(Pair(getString(R.string.key_save), false))

    val bottomBtnStr = _bottomBtnStr.asLiveData()

    /**
     * Actions handled by handleIntentCase stop here, so the parent never sees Save, NotSetYetSave
     * or ParseData.
     */
    override suspend fun setIntentCase(action: WeighingReminderAction) {
        if (handleIntentCase(action)) return
        super.setIntentCase(action)
    }

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    // Returns true when the action was handled here, false to fall back to the parent
    private suspend fun handleIntentCase(action: WeighingReminderAction): Boolean { return when (action) {
        is WeighingReminderAction.Save -> saveGoal(true, action.source)
        is WeighingReminderAction.NotSetYetSave -> saveGoal(false, action.source)
        is WeighingReminderAction.ParseData -> parseData(action.data, action.exerciseLevel).join()
        else -> return false
    }.let { true } }

    /**
     * Skips an unchanged bean, otherwise swaps the edited bean in at the index of the matching
     * remindId, re-dates its time onto today in seconds and enables it. An unknown remindId
     * changes nothing and emits no event.
     */
    override fun updateWeighingReminderConfig(weighingReminderBean: WeighingReminderBean) =
        launchUnconfined {
            if (isSame(weighingReminderBean)) return@launchUnconfined

            weighingReminderBeanList.indexOfFirst {
                it.remindId == weighingReminderBean.remindId
            }.takeIf {
                it != -1
            }?.let { index ->
                weighingReminderBeanList.removeAt(index)
                weighingReminderBeanList.add(index, weighingReminderBean.apply {
                    timeStamp =
                        (TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(timeStamp.toLong()) / 1000).toString()
                    isEnable = true
                })
                emitEvent(WeighingReminderEvent.SetAdapterData(weighingReminderBeanList))
            }
        }

    /**
     * Re-checks expired one-time reminders before the UI refreshes that switch.
     */
    override fun updateWeighingReminderSwitch(remindId: String) =
        launchUnconfined {
            checkNeverRemindersIsLapse()
            emitEvent(WeighingReminderEvent.RefreshWeighingReminderSwitchUi(remindId))
        }

    /**
     * Converts the stored seconds to milliseconds, moves that time onto today and stores seconds
     * again; no event is emitted, and an out-of-range index fails inside the coroutine.
     */
    override fun updateWeighingReminderSwitch(index: Int) =
        launchUnconfined {
            weighingReminderBeanList[index].apply {
                timeStamp =
                    (TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(timeStamp.toLong() * 1000) / 1000).toString()
            }
        }

    /**
     * Runs on the IO dispatcher because it reads the database; the list is only filled when a
     * master user exists.
     */
    override fun initAdapter() = launchIO {
        //user default config setting
        val instance = AppDataBase.getInstance(getApplication())
        masterUser = instance.userInfoDao().findUserThatMayNull()

        masterUser?.let { localUser ->
            val data = instance.userSettingDao()
                .queryUserSettingByUserIdAndType(
                    localUser.id,
                    UserSettingType.WEIGHING_REMINDER.type
                )
            reminderExist = data != null
            // A list already in memory is re-sent as-is, so edits made earlier in the flow survive
            // a second call without being overwritten from the database.
            if (weighingReminderBeanList.isNotEmpty()) {
                emitEvent(
                    WeighingReminderEvent.SetAdapterData(weighingReminderBeanList)
                )
                return@launchIO
            }

            weighingReminderBeanList =
                if (reminderExist) {
                    // The stored JSON is parsed back into beans and sorted by remindId when there
                    // are at least two, keeping the display order stable.
                    GsonUtils.fromJson<MutableList<WeighingReminderBean>>(
                        data?.config,
                        object : TypeToken<MutableList<WeighingReminderBean>?>() {}.type
                    ).apply {
                        takeIf { list ->
                            list.size > 1
                        }?.sortBy { bean ->
                            bean.remindId
                        }
                    }
                } else getDefaultConfig()

            // Runs before the first emit so expired one-time reminders already show as disabled.
            checkNeverRemindersIsLapse()
            emitEvent(
                WeighingReminderEvent.SetAdapterData(weighingReminderBeanList)
            )
        }
    }

    /**
     * A reminder with an empty weekArray fires once; if its seconds value times 1000 lies before
     * the current time, it is switched off. Repeating reminders are never changed here.
     */
    override fun checkNeverRemindersIsLapse() = launchUnconfined {
        weighingReminderBeanList.forEach {
            if (it.weekArray.isEmpty() && System.currentTimeMillis() > it.timeStamp.toLong() * 1000) {
                it.isEnable = false
            }
        }
    }

    /**
     * Three reminders at 08:00, 12:00 and 18:00, every weekday 1 to 7, all enabled, with the time
     * kept as a seconds string like the parsed data.
     */
    override fun getDefaultConfig(): MutableList<WeighingReminderBean> {
        val mList = mutableListOf<WeighingReminderBean>()
        mList.add(
            WeighingReminderBean(
                (TimeUtilsKt.getTimeStampByHourAndMinter("08:00") / 1000).toString(),
                arrayListOf(1, 2, 3, 4, 5, 6, 7),
                true,
                ReminderId.RemindId1.type
            )
        )
        mList.add(
            WeighingReminderBean(
                (TimeUtilsKt.getTimeStampByHourAndMinter("12:00") / 1000).toString(),
                arrayListOf(1, 2, 3, 4, 5, 6, 7),
                true,
                ReminderId.RemindId2.type
            )
        )
        mList.add(
            WeighingReminderBean(
                (TimeUtilsKt.getTimeStampByHourAndMinter("18:00") / 1000).toString(),
                arrayListOf(1, 2, 3, 4, 5, 6, 7),
                true,
                ReminderId.RemindId3.type
            )
        )

        return mList
    }

    /* save */
    private fun saveGoal(needSaveReminder: Boolean, source: GoalSettingSource) = launchIO({
        // Read from the LiveData value, which holds the last value determineNextAction posted.
        val get = bottomBtnStr.value

        // Continue mode: nothing is saved here; the reminder choices travel to the next screen
        // inside TimeRemindersData.
        if (get?.second == true) {
            emitEvent(
                WeighingReminderEvent.RouteGenerationPlay(
                    TimeRemindersData(
                        needSaveReminder,
                        reminderExist,
                        weighingReminderBeanList
                    )
                )
            )
            return@launchIO
        }

        emitEvent(WeighingReminderEvent.HandleUiIntent(UiIntent.ShowLoading(false)))

        // Without a selected user no goal can be built, so a failure toast is shown after a short
        // delay.
        val user = selectUser ?: run {
            emitEvent(
                WeighingReminderEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_require),
                        false
                    )
                ),
                delayTime = 100L
            )
            return@launchIO
        }

        val targetRecord = mGoalProcessData.newTargetRecord(user)
        val entity = targetRecord.toCompositionScaleGoalData()


        val isWeightType = TargetRecordType.isWeightTypeGoal(targetRecord.targetType)

        // Each id is non-null only for a goal kind that should be written locally. Tourists get id
        // 0 without any request: both kinds for weight goals, otherwise only the kind named by
        // source. A null id skips that kind below.
        val (fourGoalId, eightGoalId) = if (user.isTourists) {
            if (isWeightType) {
                Pair(0L, 0L)
            } else when (source) {
                GoalSettingSource.Four -> Pair(0L, null)
                GoalSettingSource.Eight -> Pair(null, 0L)
                else -> Pair(null, null)
            }
        } else if (NetworkUtils.isConnected()) {
            // The request carries the four-electrode goal, the eight-electrode goal or both, the
            // same split as the tourist branch, plus 0 or 1 for whether a default goal already
            // exists.
            val goalConfig = GoalConfigResponse(
                if (isWeightType || source == GoalSettingSource.Four) {
                    targetRecord.toFourElectrodeScaleGoalBySet()
                } else null,
                if (isWeightType || source == GoalSettingSource.Eight) {
                    entity.toEightElectrodeScaleGoalBySet()
                } else null,
                null,
                null,
                if (mGoalProcessData.defaultGoalData == null) 0 else 1,
                mLevel.takeIf {
                    needsExerciseLevelUpdate
                }?.exerciseTag
            )

            // The server's returned ids become the local ids; a failed request lands in the error
            // block.
            remoteRepository.setGoal(goalConfig).data.run { Pair(fourElectrodeScaleGoalId, eightScaleGoalId) }
        } else {
            // A registered user offline gets a network toast and nothing is saved.
            emitEvent(
                WeighingReminderEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_networkException_popup),
                    )
                ), delayTime = 100L
            )
            return@launchIO
        }

        // goal
        fourGoalId?.let {
            // Writes the four-electrode goal under the id chosen above.
            user.updateAndInsertFourGoal(getApplication(), targetRecord, it)
        }
        eightGoalId?.let {
            user.updateAndInsertEightGoal(entity, it)
        }

        // Notifies listeners about the changed goal type after both local writes.
        user.sendGoalChangeEvent(this@TimeRemindersSettingViewModel, mGoalProcessData.goalType)

        // Exercise level and reminders belong to the master user, which may differ from the
        // selected user the goal was saved for.
        masterUser?.let {
            if (needsExerciseLevelUpdate) {
                AppDataBase.getInstance().userInfoDao().updateDailyExerciseByUserId(it.id, mLevel.exerciseTag)
            }

            if (needSaveReminder) {
                it.saveReminder(
                    getApplication(),
                    reminderExist,
                    weighingReminderBeanList
                )
            }
        }

        // Loading is hidden, success is shown, and navigation goes to the weight home when default
        // goal data exists, else to the goal manager for the saved target type.
        emitEvent(
            WeighingReminderEvent.HandleUiIntent(UiIntent.HideLoading),
            WeighingReminderEvent.HandleUiIntent(
                UiIntent.ShowToast(
                    getString(R.string.key_set_succeeded),
                    true
                )
            ),
            if (mGoalProcessData.defaultGoalData != null) WeighingReminderEvent.LeaveGoalProcessToWeightHome
            else WeighingReminderEvent.LeaveGoalProcessToGoalManagerPage(targetRecord.targetType)
        )
    }, {
        // Error code 1100 from the server with no default goal data gets its own message; every
        // other failure shows the generic one.
        val msg = if (it is RequestException && it.errorCode == 1100 && mGoalProcessData.defaultGoalData == null) {
            getString(R.string.key_use_current_time)
        } else getString(R.string.key_require)
        LogManagerUtils.goalSettingLog("timeReminders save goal error: ${it.message}")
        emitEvent(
            WeighingReminderEvent.HandleUiIntent(
                UiIntent.ShowToast(
                    msg,
                    false
                )
            ), delayTime = 100L
        )
    }, {
        // Runs after either path, so loading is also hidden after the early returns above.
        emitEvent(WeighingReminderEvent.HandleUiIntent(UiIntent.HideLoading))
    })


    /* getGoalData */
    private fun getGoalData(data: GoalProcessData?, exerciseLevel: ExerciseLevel?) {
        // Null workflow data falls back to defaults, and needsExerciseLevelUpdate records whether
        // a level was explicitly passed.
        LogManagerUtils.goalSettingLog("timeReminders level:$exerciseLevel data:$data")
        mGoalProcessData = data ?: GoalProcessData.default()
        needsExerciseLevelUpdate = exerciseLevel != null
        // Uses the cached master user when initAdapter already loaded it, otherwise queries the
        // database.
        val user = masterUser ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        user?.let {
            mLevel = exerciseLevel ?: ExerciseLevel.formIntToLevel(it.dailyExercise)
        }
    }

    /* getNotificationStr */
    private fun getNotificationStr() {
        // The clickable part is the turn-on phrase appended to the notification-off text; tapping
        // it emits RouteNotification.
        val turnOnStr = getString(R.string.key_turn_receive)
        val notification = getString(R.string.key_notification_off1) + turnOnStr
        _bottomNotificationStr.postValue(
            SpannableStringUtils.getSpannableStringByColorToClick(notification,
                turnOnStr,
                ContextCompat.getColor(getApplication(), R.color.color_0a79c3)) {
                    emitEvent(WeighingReminderEvent.RouteNotification)
                }
        )
    }

    /**
     * True only when ParseData carried an exercise level; it gates both the remote tag and the
     * local dailyExercise update.
     */
    private var needsExerciseLevelUpdate = false

    private fun parseData(
        data: GoalProcessData?,
        exerciseLevel: ExerciseLevel?
    ) = launchIO {
        // The selected user is queried only once and reused on later ParseData calls.
        if (selectUser == null) selectUser = AppDataBase.getInstance(getApplication()).userInfoDao().findSelectedUser()

        getGoalData(data, exerciseLevel)
        getNotificationStr()
        selectUser?.determineNextAction()
    }

    /**
     * Continue mode needs a registered master user with a weight goal type and an age accepted by
     * GoalDataManager; failing any check resets the button to a plain save.
     */
    private fun User.determineNextAction() {
        if (!isRegisterUser || !isMasterUser || !mGoalProcessData.goalType.isWeightGoal() ||
            !GoalDataManager.isEligibleAgeForGoal(this)
        ) {
            _bottomBtnStr.postValue(Pair(getString(R.string.key_save), false))
            return
        }

        _bottomBtnStr.postValue(Pair(getString(R.string.key_continue), true))
    }

}
