/*
 * Runs the goal-setting flow: ARouter helpers open the goal process and goal manager screens,
 * builders turn a GoalProcessData into a target record, a daily calorie goal and a macronutrient
 * goal, and writers store them. The writers mark the user's current goal of the same family as
 * finished before inserting the new one. After saving, callers can post a change event and store
 * or schedule weighing reminders. The leave helpers close the flow in a way that depends on
 * GoalSettingSource.
 */
package com.tormenix.common.manager

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.iprovider.GoalModuleIService
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.manager.WeighingReminderManager
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.view.DailyCalorieBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.NatureScaleGoalData
import com.tormenix.database.daoEntity.StaticGoalUpdateSource
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.service.StartActivityIService
import com.tormenix.module.utils.AgeUtils

import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus

/**
 * Extra keys for the goal process activity. KEY_SOURCE and KEY_STEP carry ints at the top level,
 * and KEY_ARGS carries a nested bundle with the step's own arguments.
 */
const val KEY_STEP = "step"
const val KEY_SOURCE = "source"
const val KEY_PAGE_INDEX = "page_index"
const val KEY_ARGS = "args"
/**
 * Read from inside the KEY_ARGS bundle, not from the top-level extras.
 */
const val KEY_SHOW_GOAL_Classification = "show_goal_classification"

/**
 * Carries a CarrierType value to the carrier activity so it knows which page to host.
 */
const val CarrierExtraName = "carrier_extra_name"

/**
 * 创建目标类型选择页面
 */
fun aRouterGoalTypeSelect(
    context: Context?,
    type: GoalClassification = GoalClassification.ALL,
    source: GoalSettingSource = GoalSettingSource.Four
) {
    // Opens the process activity at the type-selection step, with the classification value placed
    // inside the args bundle. A null context is passed through to navigation unchanged.
    ARouter.getInstance().build("/module_goal/GoalSettingProcessActivity")
        .withInt(KEY_SOURCE, source.type)
        .withInt(KEY_STEP, GoalSettingProcessStep.SelectGoalType.step)
        .withBundle(KEY_ARGS, bundleOf(KEY_SHOW_GOAL_Classification to type.value))
        .navigation(context)
}

/**
 * 创建自然秤目标初始化配置页面
 */
fun aRouterGoalInit(
    goalType: TargetRecordType,
    defaultGoalData: TargetRecordData,
    source: GoalSettingSource = GoalSettingSource.Four
) {
    // Same activity at the GoalInit step. Its args come from WeightOrFatGoalSettingCarrier, and
    // navigation is called without a context, unlike the type-select helper.
    ARouter.getInstance().build("/module_goal/GoalSettingProcessActivity")
        .withInt(KEY_SOURCE, source.type)
        .withInt(KEY_STEP, GoalSettingProcessStep.GoalInit.step)
        .withBundle(
            KEY_ARGS, WeightOrFatGoalSettingCarrier.generateBundle(
                goalType,
                defaultGoalData
            )
        )
        .navigation()
}

/**
 * 跳转自然秤目标管理页面
 */
fun aRouterFourGoalManager(context: Context?, pageType: PageType = PageType.Weight) {
    // Both values go into the top-level extras here, with no nested args bundle: the CarrierType
    // and the index of the page to show first.
    ARouter.getInstance().build("/bodyScale/GoalSettingCarrierActivity")
        .with(
            bundleOf(
                CarrierExtraName to CarrierType.GoalManager.type,
                KEY_PAGE_INDEX to pageType.index
            )
        )
        .navigation(context)
}

/**
 * 跳转八电极目标管理页面
 */
fun aRouterEightGoalManager(context: Context, pageType: PageType = PageType.Weight) {
    (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)?.startCompositionCarrierPageToGoalManager(
        context,
        pageType.index
    )
}

/**
 * 自然秤目标初始化，构造目标数据
 */
fun GoalProcessData.newTargetRecord(
    user: User
): TargetRecordData {
    // The new goal is stamped one millisecond after the default goal's set time, so it is strictly
    // later. The current time is used when there is no default goal.
    val targetSetTs = defaultGoalData?.targetSetTs?.plus(1) ?: System.currentTimeMillis()
    // Converts the chosen day count into milliseconds, and 0 when nothing was chosen. For example,
    // 30 days gives 30 * 86400 * 1000 = 2,592,000,000.
    val targetCompletedTs = (selectedDay ?: 0) * 86400 * 1000L
    val targetRecordData =
        TargetRecordData(
            autoId = 0,
            userId = user.id,
            serverId = 0,
            targetType = goalType.type,
            targetStatus = TargetStatus.Ongoing.status,
            targetSetTs = targetSetTs,
            targetCompleteTs = 0,
            targetValue = settingGoalData?.toString().orEmpty(),
            keepWeightUpperLimitValue = keepWeightGoalData?.second?.toString().orEmpty(),
            keepWeightLowerLimitValue = keepWeightGoalData?.first?.toString().orEmpty(),
            targetUnit = user.weightUnit,
            targetPersistentTime = targetCompletedTs,
            targetInitValue = initGoalData.toString(),
            targetMilestoneStage = 0,
            isNewVersionRecord = 1,
            targetCompleteValue = "",
            isModification = 0
        )
    // The zero-day check runs first, so no duration gives 0 even if the week flag is set. A true
    // isSelectWeek gives 2, and a false or null flag gives 1.
    targetRecordData.timeUnit = when {
        (selectedDay ?: 0) == 0 -> 0
        isSelectWeek == true -> 2
        else -> 1
    }
    LogUtils.dTag("scaleGoal", "targetRecordData:${targetRecordData}")
    return targetRecordData
}

/**
 * 自然秤宏量营养素目标，沿用用户最近一次的营养素比例，没有时使用预设比例
 */
suspend fun newNatureScaleGoal(
    userId: Long,
    targetCal: Int
): NatureScaleGoalData {
    // The preset split is carbs 65%, protein 80 - 65 = 15% and fat 100 - 80 = 20%, which adds up
    // to 100.
    val presetCarbsRatio = 65
    val presetCarbsProteinRatio = 80
    val natureScaleGoalData = AppDataBase.getInstance().natureScaleGoalDao()
        .queryLastNatureScaleGoalByUser(userId)
    // The ratios of the user's last stored goal are reused. The presets apply only when that
    // lookup returns nothing.
    val netCarbsRatio = natureScaleGoalData?.carbsRatio ?: presetCarbsRatio
    val netProteinRatio = natureScaleGoalData?.proteinRatio ?: (presetCarbsProteinRatio - presetCarbsRatio)
    val netFatRatio = natureScaleGoalData?.fatRation ?: (100 - presetCarbsProteinRatio)
    // The divisor is 100 times the calories per gram: 4 for carbs and protein, 9 for fat. At 2000
    // kcal with the presets, carbs are 2000*65/400 = 325 g, protein 75 g and fat 2000*20/900 =
    // 44.4, which rounds to 44 g.
    val targetCarbs = targetCal.calcWeight(netCarbsRatio, 400)
    val targetProtein = targetCal.calcWeight(netProteinRatio, 400)
    val targetFat = targetCal.calcWeight(netFatRatio, 900)

    // The last stored goal object is reused, so any field not set below keeps its previous value.
    // goalId and goalStamp are reset to 0, so the result no longer carries that row's id or stamp.
    return (natureScaleGoalData ?: NatureScaleGoalData(goalStamp = 0, rhUserId = userId)).apply {
        goalId = 0
        this.userId = userId.toString()
        energy = targetCal.toDouble()
        tshhw = targetCarbs.toDouble()
        protein = targetProtein.toDouble()
        fat = targetFat.toDouble()
        this.carbsRatio = netCarbsRatio
        this.proteinRatio = netProteinRatio
        this.fatRation = netFatRatio
        this.goalStamp = 0
    }
}

/**
 * 热量 * 百分比 / (100 * 每克热量)，四舍五入为整数克
 */
private fun Int.calcWeight(goalRatio: Int, ratioDivisor: Int): Int {
    // The product is taken as a BigDecimal, so it cannot overflow Int. It is then divided to scale
    // 0 with HALF_UP rounding: 9 * 50 / 900 = 0.5 becomes 1.
    return (this.toBigDecimal() * goalRatio.toBigDecimal()).divide(
        ratioDivisor.toBigDecimal(), 0, RoundingMode.HALF_UP
    ).toInt()
}

/**
 * 自然秤目标初始化，构造每日目标热量
 */
fun GoalProcessData.newStaticGoal(
    user: User,
    dailyCalorieBean: DailyCalorieBean,
    goalSetTs: Long,
    level: ExerciseLevel
): CaloriesGoalsData {
    // Copies the goal values and the user's current body data into a new daily calorie goal. The
    // ids are 0, the weight is the latest goal value, and the age is computed from the birthday.
    // The day count is 0 when no duration was picked.
    return CaloriesGoalsData(
        id = 0,
        serviceId = 0,
        userId = user.id,
        weight = curGoalNewestValue.toString(),
        goalType = goalType.type,
        goalSetTimestamp = goalSetTs,
        goalInitValue = initGoalData.toString(),
        goalValue = settingGoalData?.toString().orEmpty(),
        keepWeightUpperLimitValue = keepWeightGoalData?.second?.toString().orEmpty(),
        keepWeightLowerLimitValue = keepWeightGoalData?.first?.toString().orEmpty(),
        goalIntakeCal = dailyCalorieBean.newestIntakeCal,
        goalRecommendIntakeCal = dailyCalorieBean.recommendValue,
        minGoalIntakeCal = dailyCalorieBean.minValue,
        maxGoalIntakeCal = dailyCalorieBean.maxValue,
        goalDays = selectedDay ?: 0,
        height = user.height,
        age = AgeUtils.calculateUserAge(user.birthday, null),
        gender = user.gender,
        dailyExercise = level.exerciseTag,
        updateSource = StaticGoalUpdateSource.GoalProcess.type
    )
}

/**
 * 四电极目标初始化配置页面，保存目标信息，改变原有目标状态
 */
fun User.updateAndInsertFourGoal(context: Context, targetRecordData: TargetRecordData, serverId: Long) {
    // The existing goal is updated before the insert, so the lookup only sees rows that were there
    // before this goal.
    val targetRecord = AppDataBase.getInstance(context).targetRecordDao()

    // A fat goal retires the user's ongoing body-fat goal, and any other type retires the ongoing
    // weight goal. At most one found record is copied with status Incomplete.
    if (TargetRecordType.isFatGoal(targetRecordData.targetType)) {
        targetRecord.queryBodyFatProcessingGoal(id)?.let { target ->
            targetRecord.updateTarget(
                listOf(
                    target.copy(
                        targetStatus = TargetStatus.Incomplete.status
                    )
                )
            )
        }
    } else {
        targetRecord.queryWeightProcessingGoal(id)?.let { target ->
            targetRecord.updateTarget(
                listOf(
                    target.copy(
                        targetStatus = TargetStatus.Incomplete.status
                    )
                )
            )
        }
    }
    // The inserted record is a copy that carries the id returned by the server. The passed-in data
    // is left unchanged.
    AppDataBase.getInstance(context).targetRecordDao()
        .insertTargetList(mutableListOf(targetRecordData.copy(serverId = serverId)))
}

/**
 * 八电极目标初始化配置页面，保存目标信息，改变原有目标状态
 */
fun User.updateAndInsertEightGoal(
    eightGoalData: CompositionScaleGoalData,
    serverId: Long
) {
    // Fat goals pass both fat types, and other goals pass all three weight types. This way every
    // goal in the same family for this user is handed to changeGoalStateByUserId.
    val type = if (TargetRecordType.isFatGoal(eightGoalData.targetType)) {
        listOf(TargetRecordType.IncreaseFat.type, TargetRecordType.LostFat.type)
    } else {
        listOf(
            TargetRecordType.IncreaseWeight.type,
            TargetRecordType.LostWeight.type,
            TargetRecordType.KeepWeight.type
        )
    }
    AppDataBase.getInstance().cSGDao().changeGoalStateByUserId(id, type)
    // The server id is copied onto the goal before insert.
    AppDataBase.getInstance().cSGDao().insertAll(eightGoalData.copy(serverId = serverId))
}

/**
 * 保存自然秤宏量营养素目标配置
 */
suspend fun insertNatureScaleGoal(
    natureScaleGoal: NatureScaleGoalData
) {
    // Wraps the single goal in a list, as the DAO's insert takes a list.
    AppDataBase.getInstance().natureScaleGoalDao().insert(mutableListOf(natureScaleGoal))
}

/**
 * 保存自然秤每日热量目标
 */
fun insertStaticGoal(staticGoal: CaloriesGoalsData) {
    // Stores the daily calorie goal built by newStaticGoal.
    AppDataBase.getInstance().caloriesGoalsDao().insertAll(staticGoal)
}

/**
 * 目标配置保存完成之后需要发的事件
 */
fun User.sendGoalChangeEvent(viewModel: AndroidViewModel, goalType: TargetRecordType) {
    // Posts the changed goal type on the default EventBus. If the goal module service cannot be
    // found through ARouter, the safe cast yields null and the completion check is skipped.
    EventBus.getDefault().post(CommonEventType.GoalIsChange(goalType))
    (ARouter.getInstance().build("/app/goalModuleRoute").navigation() as? GoalModuleIService)?.checkEightGoalComplete(viewModel, this)
}

/**
 * 目标配置保存完成之后需要保存称重提醒
 */
suspend fun User.saveReminder(
    context: Context,
    isUpdate: Boolean,
    weighingReminderBeanList: List<WeighingReminderBean>
) {
    // isUpdate chooses between rewriting the stored reminder setting and creating it. Either way
    // the whole list is stored as JSON, and an empty list is stored as "[]".
    if (isUpdate) {
        UserSettingManager.updateUserSetting(
            GsonUtils.toJson(weighingReminderBeanList),
            id,
            UserSettingType.WEIGHING_REMINDER.type
        )
    } else {
        UserSettingManager.insertUserSetting(
            id,
            UserSettingType.WEIGHING_REMINDER.type,
            GsonUtils.toJson(weighingReminderBeanList),
            id
        )
    }
    // Each reminder is scheduled when enabled and cancelled by its remindId when not. An empty
    // list changes no work.
    weighingReminderBeanList.forEach { bean ->
        if (bean.isEnable) {
            WeighingReminderManager.addWork(context, bean)
        } else {
            WeighingReminderManager.removeWork(context, bean.remindId)
        }
    }
}

/**
 * Leaves the goal flow and, for the scale sources, opens the matching goal manager on the fat or
 * weight page chosen by targetType.
 */
fun leaveGoalProcessToGoalManager(
    activity: Activity?,
    targetType: Int,
    source: GoalSettingSource
) {
    when (source) {
        GoalSettingSource.Four -> {
            // Closes the carrier screen first and then opens the manager. With a null activity the
            // manager still opens, and only the finish is skipped.
            val page = if (TargetRecordType.isFatGoal(targetType)) PageType.Fat else PageType.Weight
            (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                ?.finishGoalSettingCarrierActivity()
            aRouterFourGoalManager(
                activity,
                page
            )
            activity?.finish()
        }

        GoalSettingSource.Eight -> {
            // The whole branch is skipped when activity is null, because aRouterEightGoalManager
            // needs a non-null Context.
            activity?.let {
                val page =
                    if (TargetRecordType.isFatGoal(targetType)) PageType.Fat else PageType.Weight
                (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                    ?.finishEightCarrierActivity()
                aRouterEightGoalManager(
                    activity,
                    page
                )
                activity.finish()
            }
        }

        // No manager is opened for this source. It only closes the calories detail screen and the
        // current activity.
        GoalSettingSource.StateCard -> {
            (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                ?.finishCaloriesDetailActivity()
            activity?.finish()
        }
    }
}

/**
 * Closes the flow back to the home screen: each source closes its carrier or detail screen and
 * then the current activity, and no manager page is opened.
 */
fun leaveGoalProcessToPanelHome(activity: Activity?, source: GoalSettingSource) {
    when (source) {
        GoalSettingSource.Four -> {
            (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                ?.finishGoalSettingCarrierActivity()
            activity?.finish()
        }

        GoalSettingSource.Eight -> {
            (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                ?.finishEightCarrierActivity()
            activity?.finish()
        }

        GoalSettingSource.StateCard -> {
            (ARouter.getInstance().build("/app/startActivityRoute").navigation() as? StartActivityIService)
                ?.finishCaloriesDetailActivity()
            activity?.finish()
        }
    }
}
