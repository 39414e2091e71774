/*
 * Backs a quick-log dialog where the selected user enters a weight and a measurement time, then
 * saves it as a manual record. initData loads the selected user and their latest stored weight,
 * and builds the weight and date list items that the screen receives. UpdateTime and
 * UpdateWeightValue actions change the shared calendar and curWeight fields. Save reads both
 * fields and stores the record through either the body-scale path or the composition-scale path.
 * InitData must run before the other actions, since selectUser, weightConfig and typeList are only
 * filled there.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.compositionscale.CompositionScaleUploadManager
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.third.WeightSyncData
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.utils.bodyscale.CommonBodyScaleUtils
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.home.adapter.QuickLogRecordBean
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import com.tormenix.module_eightelectrode.event.ManualInputFinish
import com.tormenix.module_eightelectrode.function.GoalFunction
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class QLRecordViewModel(application: Application) :
    BaseIntentViewModel<QLRecordAction, QLRecordEvent>(application) {

    /**
     * Set only by initData; while it is null, saveWeight just finishes the activity and initScroll
     * does nothing.
     */
    private var selectUser: User? = null
    /**
     * Weight in the user's own display unit; it is converted back with getConvertWeight only when
     * a record is saved.
     */
    private var curWeight = 0f
    /**
     * Only initData adds to this list; updateTime edits the date entry in place and reports its
     * index.
     */
    private val typeList = mutableListOf<QuickLogRecordBean>()

    private var weightConfig: ScrollConfig? = null

    /**
     * Chosen measurement time; it starts as the moment the view model was created until an
     * UpdateTime action replaces it.
     */
    var calendar: Calendar = Calendar.getInstance()

    /**
     * Created lazily on the first body-scale save; both dialog callbacks are empty, so goal checks
     * here only trigger the goal upload.
     */
    private val bodyScaleTargetModuleFunction by lazy {
        TargetModuleFunction(object : TargetModuleFunction.GoalEventListener {
            override fun showGoalCompleteDialog(goalCompleteBean: GoalCompleteBean) {
            }

            override fun showMilestoneDialog(milestoneBean: MilestoneBean) {
            }

            override fun uploadGoalData() {
                GoalsUploadManager.uploadGoalRecord()
            }
        })
    }

    /**
     * Maps each intent to its handler; InitData without arguments gets an empty Bundle.
     */
    override suspend fun setIntentCase(action: QLRecordAction) {
        when (action) {
            is QLRecordAction.InitData -> {
                initData(action.arguments ?: Bundle())
            }

            is QLRecordAction.UpdateTime -> {
                updateTime(action.timeDate)
            }

            is QLRecordAction.UpdateWeightValue -> {
                updateWeightValue(action.weightValue)
            }

            is QLRecordAction.Save -> {
                saveWeight()
            }
        }
    }

    /**
     * Runs on the IO dispatcher because it queries the database; initScroll must finish before
     * weightConfig is placed in the first list item.
     */
    private fun initData(arguments: Bundle) = launchIO({
        selectUser = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUser()
        initScroll()
        val now = Calendar.getInstance()
        // The picker range ends 1 ms after now and starts at midnight a year earlier. For example,
        // now at 14:30 on a given day gives a start at 00:00 on the same calendar day one year
        // back.
        val endCalendar = (now.clone() as Calendar).apply {
            add(Calendar.MILLISECOND, 1)
        }
        val startCalendar = (now.clone() as Calendar).apply {
            add(Calendar.YEAR, -1)
        }
        startCalendar.setDayStartTime()
        LogUtils.d(
            "initData",
            startCalendar.timeInMillis,
            endCalendar.timeInMillis
        )
        // The entry built with 31 carries the weight scroll config, which stays null if no user is
        // selected; the entry built with 32 carries the date text, picker range and start time.
        typeList.add(QuickLogRecordBean(31, weightConfig))
        typeList.add(
            QuickLogRecordBean(
                32,
                dateStr = formatDisplayTime(now),
                datePickerDate = DateData(
                    0,
                    0,
                    0,
                    startCalendar.timeInMillis,
                    endCalendar.timeInMillis
                ),
                curTime = now
            ),
        )
        emitEvent(QLRecordEvent.GetMainTypeList(typeList))
    })

    /**
     * Starting weight comes from whichever latest record is newer: the body-scale record or the
     * composition-scale record. If neither exists, the user's profile weight is used.
     */
    private fun initScroll() {
        selectUser?.let {
            val bodyScale = AppDataBase.INSTANCE?.bodyScaleDao()?.findRecentBodyScaleDataOneByUserId(it.id)
            val cSMeasureData = AppDataBase.INSTANCE?.cSMDao()?.findRecentBodyScaleByUserId(it.id)
            LogUtils.d("initScroll", bodyScale, cSMeasureData)
            val tempWeight = when {
                bodyScale == null -> cSMeasureData?.weight
                cSMeasureData == null -> bodyScale.weight
                else -> {
                    // A missing composition timestamp counts as 0. On equal timestamps the
                    // composition record wins.
                    if ((cSMeasureData.timeStamp ?: 0) >= bodyScale.timeStamp) {
                        cSMeasureData.weight
                    } else {
                        bodyScale.weight
                    }
                }
            } ?: it.weight
            // The stored weight is converted into the user's weight unit, so the scroll config and
            // curWeight share that unit.
            curWeight = getTargetUnitRealWeightValue(it.weightUnit, tempWeight)
            weightConfig = ScrollConfigFactory.createConfigByWeightUnit(
                WeightUnit.getWeightUnit(it.weightUnit),
                curWeight
            )
        }

    }

    /**
     * Only the entry with itemType 32 is updated; if no such entry exists, the calendar still
     * changes but no event is emitted.
     */
    private fun updateTime(date: Calendar){
        calendar = date
        formatDisplayTime(calendar).let {
            typeList.withIndex().find { item -> item.value.itemType == 32 }?.apply {
                this.value.dateStr = it
                emitEvent(QLRecordEvent.ChangeDateStr(this.index, it))
            }
        }
    }

    /**
     * Both the weekday and the clock part come from date.
     */
    private fun formatDisplayTime(date: Calendar): String {
        val time = date.time
        return TimeUtilsKt.getWeekdayDayByLocale(getApplication(), time) + " " +
            TimeUtilsKt.getShortTime(getApplication(), date.timeInMillis)
    }

    /**
     * The raw scroll value is divided by 10 before rounding, so an input of 655 becomes 65.5 in
     * the user's unit.
     */
    private fun updateWeightValue(weightValue: Float){
        LogUtils.d("updateWeightValue", weightValue)
        curWeight = BigDecimalUtil.getTwoScale(weightValue/10.0).toFloat()
    }

    /**
     * Decides which storage path gets the manual entry, then delegates to it. Exceptions are
     * caught by the error lambda and only printed.
     */
    private fun saveWeight() = launchIO({
        LogUtils.d(
            "saveWeight",
            curWeight,
            selectUser?.let { user -> getConvertWeight(user.weightUnit, curWeight.toDouble()) } ?: let { null },
            TimeUtilsKt.getWeekdayDayByLocale(getApplication(), calendar.time),
            TimeUtilsKt.getShortTime(getApplication(), calendar.timeInMillis)
        )
        val user = selectUser
        if (user == null) {
            emitEvent(QLRecordEvent.FinishActivity)
            return@launchIO
        }
        val scaleList = CommonBodyScaleUtils.scaleForUser(user)
        val hasDevScale = scaleList.isNotEmpty()
        val compositionList = CommonBodyScaleUtils.compositionScaleForUser(user)
        val hasDevComposition = compositionList.isNotEmpty()
        val localRecord = hasDevScale || hasDevComposition
        val bsRecord = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        val csRecord = AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)
        LogUtils.d("saveWeight", "hasDevScale:$hasDevScale, hasDevComposition:$hasDevComposition, bsRecord:${bsRecord==null}, csRecord:${csRecord==null}")
        // Decision when no device is bound: no history means body scale; if both histories exist,
        // composition is used only when its record is at least as new; if only composition history
        // exists, composition is used.
        val isMatchComposition = if (!localRecord) {
            // 没有绑过设备, 直接看历史记录
            if (bsRecord == null && csRecord == null) {
                false
            } else if (bsRecord != null) {
                csRecord != null && (csRecord.timeStamp ?: 0) >= bsRecord.timeStamp
            } else {
                true
            }
        } else {
            // If both device kinds are bound and there is no history, the device with the largest
            // id in the combined lists decides the path. With history, the same newest-record rule
            // as above applies.
            if (hasDevScale && hasDevComposition) {
                // 都绑过
                if (bsRecord == null && csRecord == null) {
                    // 没有历史记录, 取最近绑定的设备
                    CommonBodyScaleUtils.isCompositionScale(
                        (scaleList + compositionList).maxByOrNull { scale -> scale.id }?.deviceType
                    )
                } else if (bsRecord != null) {
                    csRecord != null && (csRecord.timeStamp ?: 0) >= bsRecord.timeStamp
                } else {
                    true
                }
            } else {
                // Exactly one kind is bound here, so composition is chosen only when the
                // composition list is the non-empty one.
                !hasDevScale
            }
        }
        if (isMatchComposition) {
            LogUtils.d("saveCompositionScale")
            saveCompositionScale()
        } else {
            LogUtils.d("saveBodyScale")
            saveBodyScale()
        }
    },{
        it.printStackTrace()
    },{

    })

    /**
     * Saves through the body-scale pipeline: it validates the time, builds the record, stores it,
     * checks goals, syncs to third parties and then closes.
     */
    private suspend fun saveBodyScale() {
        // A time equal to or later than now is rejected with a toast, and the dialog stays open.
        if (calendar.time.time >= System.currentTimeMillis()) {
            emitEvent(
                QLRecordEvent.ShowToast(
                    getString(com.tormenix.bodyscale.R.string.key_measure_time1)
                )
            )
            return
        }
        val user = selectUser ?: return
        // Converts curWeight from the display unit into the unit that CalculateManager expects.
        val convertWeight = getConvertWeight(user.weightUnit, curWeight.toDouble())
        var scale = BodyScale()
        scale = CalculateManager.calculateBodyScale(
            user,
            convertWeight,
            0f,
            -1,
            0.0,
            0.0,
            "000000",
            TimeUtilsKt.getLongDataFormat(calendar.timeInMillis)
        )
        scale.deviceType = "00000"
        scale.isAuto = ScaleDataSourceType.QuickLogManualInput.type
        // For a non-master user, or when Fitbit is not certified, both Fitbit sync flags are set
        // to 1; otherwise they keep the values from calculateBodyScale.
        if (!user.isMasterUser || !ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any)){
            scale.syncFitbitWeight = 1
            scale.syncFitbitFat = 1
        }
        BodyScaleManager.updateBodyScaleData(arrayListOf(scale),user,getApplication(),
            user.isBabyUser,"成人用户手动输入界面")
        // The short pause runs after the data update and before the goal check; the goal check's
        // failures are caught so the save still finishes.
        delay(100)
        try {
            bodyScaleTargetModuleFunction.checkGoalsAchieveState(user) // 检查目标
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the master user's data is pushed to third-party services.
        if (user.isMasterUser) {
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(
                    weight = scale.weight,
                    bodyFat = scale.bodyfat,
                    timeStamp = scale.timeStamp
                )
            )
        }
        delay(80)
        emitEvent(QLRecordEvent.FinishActivity)
    }

    /**
     * Saves through the composition-scale pipeline; it uses the same future-time check as
     * saveBodyScale.
     */
    private suspend fun saveCompositionScale() {
        if (calendar.time.time >= System.currentTimeMillis()) {
            emitEvent(
                QLRecordEvent.ShowToast(
                    getString(com.tormenix.module_eightelectrode.R.string.key_measure_time1)
                )
            )
            return
        }
        val user = selectUser ?: return
        val convertWeight = getConvertWeight(user.weightUnit, curWeight.toDouble())
        val milliseconds = calendar.timeInMillis
        // EightScaleData takes its timestamp in seconds, for example 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        val timeStamp = milliseconds / 1000
        // Only the weight and timestamp carry real values; every other measurement is zero.
        val scaleData = EightScaleData(
            0, 0, convertWeight.toFloat(), 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0, 0f, 0f, 0f, 0, 0f, 0f, 0,
            timeStamp
        )
        //取实际用户id
        val realUser = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        // Receives both the user returned by findUserThatMayNull and the selected user, along with
        // the selected user's superId.
        val data = CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(
            scaleData,
            realUser,
            user,
            user.superId
        )
        // 手动输入,没有脂肪
        data.bodyfat = 0f
        data.deviceType = "00000"
        data.isAuto = ScaleDataSourceType.QuickLogManualInput.type
        data.displayModuleType = 0
        // Because bodyfat was just set to 0, the certified master branch sets syncFitbitWeight to
        // 0 and syncFitbitFat to 1. Every other case sets both flags to 1.
        if (user.isMasterUser &&
            ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any)) {
            data.syncFitbitWeight = 0
            data.syncFitbitFat = if ((data.bodyfat ?:0f) > 0.1f) 0 else 1

        } else {
            data.syncFitbitWeight = 1
            data.syncFitbitFat = 1
        }
        CompositionScaleUploadManager.uploadMeasureData(arrayListOf(data), user, getApplication())
        delay(100)
        // Here the goal check goes through GoalFunction bound to this view model, and it has no
        // try/catch, unlike the body-scale path.
        val goalFunction = GoalFunction(this@QLRecordViewModel)
        goalFunction.checkGoalComplete(user)
        if (user.isMasterUser) {
            // For the master user, a sticky ManualInputFinish event is posted before the
            // third-party sync, which is marked with dataSource 1.
            EventBus.getDefault().postSticky(ManualInputFinish())
            ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                WeightSyncData(
                    weight = scaleData.weight,
                    bodyFat = scaleData.fatPercentage,
                    timeStamp = scaleData.timeStamp,
                    dataSource = 1
                )
            )
        }
        emitEvent(QLRecordEvent.FinishActivity)

    }

}
