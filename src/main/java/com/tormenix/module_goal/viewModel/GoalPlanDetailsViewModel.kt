/*
 * Turns the data collected by a goal-setting flow into a recommended daily calorie range and a
 * goal sentence, and then uploads the finished goal. Actions arrive through setIntentCase.
 * DisposeData loads the user from the local database, computes the intake range and the goal days,
 * and builds the text. UpdateIntakeCal recomputes the days when a new intake is chosen. Save posts
 * every goal record to the server and stores the returned ids locally. mGoalProcessData, mLevel,
 * mUnit and masterUser are filled by DisposeData, so Save returns early until a user has been
 * loaded.
 */
package com.tormenix.module_goal.viewModel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.manager.GoalDataManager
import com.tormenix.common.manager.GoalProcessData
import com.tormenix.common.manager.IntakeParams
import com.tormenix.common.manager.insertNatureScaleGoal
import com.tormenix.common.manager.insertStaticGoal
import com.tormenix.common.manager.newNatureScaleGoal
import com.tormenix.common.manager.newStaticGoal
import com.tormenix.common.manager.newTargetRecord
import com.tormenix.common.manager.saveReminder
import com.tormenix.common.manager.sendGoalChangeEvent
import com.tormenix.common.manager.updateAndInsertEightGoal
import com.tormenix.common.manager.updateAndInsertFourGoal
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.utils.LogManagerUtils
import com.tormenix.common.utils.MyClickable
import com.tormenix.common.view.DailyCalorieBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.entity.GoalConfigResponse
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.enums.WeightUnit

class GoalPlanDetailsViewModel(application: Application) : BaseIntentViewModel<GoalPlanDetailsAction, GoalPlanDetailsEvent>(application) {

    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    /**
     * Starts as an empty SpannableString, so observers get a non-null value before any goal text
     * is built.
     */
    private val _weightGoalStr = MutableLiveData(SpannableString(""))
    val weightGoalStr = _weightGoalStr.asLiveData()

    /**
     * Holds the min, max and recommended intake. Its newestIntakeCal is changed in place by
     * updateIntakeCal and read by save.
     */
    private val _dailyCalorieData = MutableLiveData<DailyCalorieBean>()
    val dailyCalorieData = _dailyCalorieData.asLiveData()

    private var mGoalProcessData: GoalProcessData = GoalProcessData.default()
    private var mLevel: ExerciseLevel = ExerciseLevel.NO_ACTIVE
    private var mUnit: WeightUnit = WeightUnit.Kg
    private var masterUser: User? = null
    /**
     * True only when DisposeData carried an explicit level. In that case save sends the level to
     * the server and writes it to the user table.
     */
    private var needsExerciseLevelUpdate = false //其标志位：是否需要更新用户运动水平

    override suspend fun setIntentCase(action: GoalPlanDetailsAction) {
        when (action) {
            is GoalPlanDetailsAction.DisposeData -> {
                // A DisposeData action with null data is ignored, so the state keeps whatever an
                // earlier action set.
                action.data?.let { disposeData(it, action.exerciseLevel) }
            }

            is GoalPlanDetailsAction.Save -> {
                save()
            }

            is GoalPlanDetailsAction.UpdateIntakeCal -> {
                updateIntakeCal(action.intake)
            }
        }
    }

    /**
     * If no user row exists, no calorie data is posted, but the goal text is still built with the
     * default Kg unit.
     */
    private fun disposeData(data: GoalProcessData, level: ExerciseLevel?) = launchIO {
        LogManagerUtils.goalSettingLog("goalPlanDetailsVm level:${level} data:${data}")
        mGoalProcessData = data.copy()
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull().let { user ->
            if (user != null) {
                masterUser = user
                mUnit = WeightUnit.getWeightUnit(user.weightUnit)

                //优先使用传入的运动强度，否则使用用户数据库表中的运动强度
                mLevel = level ?: ExerciseLevel.formIntToLevel(user.dailyExercise)
                // A level that came from the database is already stored, so it is not written back
                // on save.
                needsExerciseLevelUpdate = level != null

                GoalDataManager.getSafeRangeAndIntakeGoal(IntakeParams(
                        user = user,
                        curNewestWeight = data.curGoalNewestValue,
                        initWeight = data.initGoalData,
                        goalWeight = data.settingGoalData,
                        days = data.selectedDay,
                        level = mLevel,
                        targetRecordType = data.goalType,
                        keepWeightGoalData = data.keepWeightGoalData
                )).let {
                    // The recommended and initial slots both get the computed intake.
                    // newestIntakeCal starts at the same value, so save uploads it unless
                    // UpdateIntakeCal changes it.
                    _dailyCalorieData.postValue(DailyCalorieBean( data.goalType, it.minIntake, it.maxIntake, it.intake, it.intake).also { bean ->
                        bean.newestIntakeCal = it.intake
                    })
                    // The day count returned by the calculation replaces the selected one, so the
                    // goal text and the saved record use it.
                    mGoalProcessData.selectedDay = it.days
                }
            }
        }
        // Runs after the user lookup, so mUnit already holds the user's unit when the text is
        // built.
        disposeGoalStr(mGoalProcessData)
    }

    private fun disposeGoalStr(data: GoalProcessData) = launchIO {
        when (data.goalType) {
            // For gaining or losing weight, the sentence shows the target weight and the coloured
            // day count.
            TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight -> { //处理 Lost/Increase Weight的目标
                updateDaysTitle(data.settingScaleValue.orEmpty(), data.selectedDay, mUnit)
            }
            TargetRecordType.KeepWeight -> {//处理 Keep Weight的目标
                // XX takes the upper bound and YY the lower bound, matched case-insensitively, and
                // no spans are added. Nothing is posted when the keep-weight range is null.
                getString(com.tormenix.module_goal.R.string.key_todaycalories_maintain).let { src ->
                    data.settingScaleValueToKeepWeight?.let { (up, low) ->
                        _weightGoalStr.postValue(SpannableString(src.replace("XX", "$up ${mUnit.value}", true).replace("YY", "$low ${mUnit.value}", true)))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the XX and YY placeholders and colours the day count. Example: with desc "Reach XX in
     * YY days", weight "60" and a unit value of "kg", begin is 6 and end is 12. XX_sign "60 kg" is
     * 3 characters longer than "XX", so start is 15, which is where "30" sits in "Reach 60 kg in
     * 30 days".
     */
    fun updateDaysTitle(weight: String, days: Int?, unit: WeightUnit) {
        val XX = "XX"
        val YY = "YY"
        val desc = getString(com.tormenix.module_goal.R.string.key_todaycalories_targettime)
        //1拼接成目标文字
        val XX_sign = "$weight ${unit.value}"
        val YY_sign = days.toString()
        val begin = desc.indexOf(XX) //判断X、Y的顺序
        val end = desc.indexOf(YY)
        val desc_sign = desc.replace(XX, XX_sign).replace(YY, YY_sign)
        val spannableString = SpannableString(desc_sign)
        // If the string has no YY, the plain replaced text is posted without spans.
        if (end >= 0) {
            // The shift is needed only when XX comes before YY, because only then does replacing
            // XX move the day count.
            val start = end + if (begin >= 0 && begin < end) XX_sign.length - XX.length else 0
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(getApplication(), com.tormenix.module_goal.R.color.color_0a79c3)
                ), start, start + YY_sign.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable span covers the same range as the colour span, with no underline.
            spannableString.setSpan(
                MyClickable(
                    ContextCompat.getColor(getApplication(), com.tormenix.module_goal.R.color.color_0a79c3),
                    isUnderlineText = false
                ) {

                }, start, start + YY_sign.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // postValue is used because this method is called from the IO coroutines.
        _weightGoalStr.postValue(spannableString)
    }

    /**
     * The bean is changed in place and not re-posted, so observers are not notified of the new
     * intake. Days are recomputed only for gain or loss goals.
     */
    private fun updateIntakeCal(intakeCal: Int) = launchIO {
        dailyCalorieData.value?.also {
            it.newestIntakeCal = intakeCal
        }
        val data = mGoalProcessData
        if (data.goalType.isGainOrLoseWeight) {
            masterUser?.let { user ->
                val goalDays = GoalDataManager.getGoalDays(
                    user,
                    intakeCal,
                    data.curGoalNewestValue,
                    data.initGoalData,
                    data.settingGoalData ?: 0f, mLevel, targetRecordType = data.goalType
                )
                // Locking on the view model keeps the day write and the title update together.
                // Example: if 1800 and then 1900 are picked, the job for 1800 sees 1900 as newest
                // and exits.
                synchronized(this@GoalPlanDetailsViewModel) {
                    // A newer intake value has arrived meanwhile; its own update sets the days.
                    if (dailyCalorieData.value?.let { it.newestIntakeCal != intakeCal } == true) return@launchIO
                    mGoalProcessData.selectedDay = goalDays
                    updateDaysTitle(data.settingScaleValue.orEmpty(), goalDays, mUnit)
                }
            }
        }
    }

    private fun save() = launchIO({
        // Without a loaded user, no loading indicator is shown and nothing is sent.
        val user = masterUser ?: return@launchIO
        emitEvent(GoalPlanDetailsEvent.HandleUiIntent(UiIntent.ShowLoading(false)))
        // When offline, the toast is emitted after a 100 ms delay and no request is made.
        if (!NetworkUtils.isConnected()) {
            emitEvent(
                GoalPlanDetailsEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(com.tormenix.module_goal.R.string.key_networkException_popup)
                    )

                ),
                delayTime = 100
            )
            return@launchIO
        }
        val targetRecord = mGoalProcessData.newTargetRecord(user)
        val compositionGoal = targetRecord.toCompositionScaleGoalData()
        // Falls back to an intake of 0 when no calorie data has been posted yet.
        val nutritionGoal = newNatureScaleGoal(user.id, dailyCalorieData.value?.newestIntakeCal ?: 0)
        val staticGoal = dailyCalorieData.value?.let {
            mGoalProcessData.newStaticGoal(
                user, it, targetRecord.targetSetTs, mLevel
            )
        } ?: return@launchIO
        remoteRepository.setGoal(
            GoalConfigResponse(
                fourElectrodeScaleGoal = targetRecord.toFourElectrodeScaleGoalBySet(),
                eightElectrodeScaleGoal = compositionGoal.toEightElectrodeScaleGoalBySet(),
                foodScaleGoal = nutritionGoal.toFoodScaleGoalBySet(),
                staticGoal = staticGoal.toStaticGoalBySet(),
                type = if (mGoalProcessData.defaultGoalData != null) 1 else 0,
                dailyExercise = if (needsExerciseLevelUpdate) mLevel.exerciseTag else null
            )
        ).data.also { set ->
            set.fourElectrodeScaleGoalId?.let { user.updateAndInsertFourGoal(getApplication(), targetRecord, it) }
            set.eightScaleGoalId?.let { user.updateAndInsertEightGoal(compositionGoal, it) }
            user.sendGoalChangeEvent(this@GoalPlanDetailsViewModel, mGoalProcessData.goalType)

            nutritionGoal.goalStamp = set.foodScaleId
            insertNatureScaleGoal(nutritionGoal)

            staticGoal.serviceId = set.staticGoalId
            insertStaticGoal(staticGoal)
        }
        // The local exercise level is updated only after the server call has returned.
        if (needsExerciseLevelUpdate) {
            AppDataBase.getInstance().userInfoDao().updateDailyExerciseByUserId(user.id, mLevel.exerciseTag)
        }
        // Reminders are saved only when the flow marked them for saving.
        mGoalProcessData.timeRemindersData?.let { data ->
            if (data.isSaveReminder) {
                masterUser?.let {
                    it.saveReminder(getApplication(), data.reminderExist, data.dataList)
                }
            }
        }

        // Hides the loading indicator, shows the success toast and leaves the flow in a single
        // emit. With no default goal data, the user is sent to the goal manager page for the saved
        // target type.
        emitEvent(
            GoalPlanDetailsEvent.HandleUiIntent(UiIntent.HideLoading),
            GoalPlanDetailsEvent.HandleUiIntent(
                UiIntent.ShowToast(
                    getString(com.tormenix.module_goal.R.string.key_set_succeeded), true
                )
            ),
            if (mGoalProcessData.defaultGoalData == null) {
                GoalPlanDetailsEvent.LeaveGoalProcessToGoalManagerPage(targetRecord.targetType)
            } else GoalPlanDetailsEvent.LeaveGoalProcessToWeightHome//设置完成后直接返回首页
        )
    }, {
        // Error 1100 gets the key_use_current_time message only for a flow without default goal
        // data. Every other failure shows key_require after a 100 ms delay.
        val defaultMsg: String = if (it is RequestException && it.errorCode == 1100 && mGoalProcessData.defaultGoalData == null) {
            com.tormenix.module.base.getString(com.tormenix.module_goal.R.string.key_use_current_time)
        } else {
            getString(com.tormenix.module_goal.R.string.key_require)
        }
        emitEvent(GoalPlanDetailsEvent.HandleUiIntent(UiIntent.ShowToast(defaultMsg, false)), delayTime = 100)
    }, {
        // The third block emits HideLoading.
        emitEvent(GoalPlanDetailsEvent.HandleUiIntent(UiIntent.HideLoading))
    })
}
