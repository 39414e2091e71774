/*
 * Compares a user's most recent weight goal and body-fat goal with stored scale measurements, and
 * turns the result into display data for goal rings and goal panels. checkGoalsAchieveState is the
 * only path that writes. It marks goals complete or raises milestone stages through
 * GoalsUploadManager, reports each change to the GoalEventListener, and asks for one upload at the
 * end. The progress and panel methods only read: they choose a ring state or panel type from the
 * goal's type and status, then fill values through shared private helpers that clamp negative
 * progress to zero. Goal timestamps are in milliseconds and scale records in seconds, so queries
 * divide targetSetTs by 1000 and scale timeStamps are multiplied by 1000.
 */
package com.tormenix.bodyscale.refactor.function

import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.getString
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.ScaleModuleType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.enums.toTargetStatus
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.measureView.MeasureAnimationView
import java.math.BigDecimal

/**
 * Keeps no state besides the listener. Every method reads the AppDataBase singleton again on each
 * call, so each result reflects whatever the database holds at that moment.
 */
class TargetModuleFunction(private val goalListener: GoalEventListener) {

    /**
     * Callbacks used only by checkGoalsAchieveState. A dialog callback fires once per detected
     * completion or milestone. uploadGoalData fires at most once per check, after every database
     * update for that check has been handed to GoalsUploadManager.
     */
    interface GoalEventListener {
        fun showGoalCompleteDialog(goalCompleteBean: GoalCompleteBean)
        fun showMilestoneDialog(milestoneBean: MilestoneBean)
        fun uploadGoalData()
    }

    /**
     * 检查当前目标状态是否达成，并弹窗显示
     * @param user         User
     */
    fun checkGoalsAchieveState(user: User) {
        // Any completion or milestone branch of either goal sets this flag. It gates the single
        // uploadGoalData call at the end, so a weight change and a body-fat change in the same
        // check still cause only one upload request.
        var isGoalsChange = false
        // Keep-weight goals have no end value, so the condition below skips them. Only increase
        // and lose weight goals can complete or reach milestones. When no weight goal record
        // exists, the let block is skipped and only the body-fat goal is examined.
        AppDataBase.getInstance().targetRecordDao().queryRecentlyWeightTypeGoal(user.id)?.let { weightTypeGoalData ->
            if (!TargetRecordType.isKeepWeight(weightTypeGoalData.targetType)) {
                // Only an Ongoing goal is compared with measurements. Complete and Incomplete
                // goals fall into empty branches, so a finished goal is never completed a second
                // time and its stored result is never overwritten.
                val targetStatus = weightTypeGoalData.targetStatus.toTargetStatus()
                when (targetStatus) {
                    TargetStatus.Ongoing -> {
                        // The initial and goal values are converted to Float so they can be
                        // compared and subtracted directly against the Float weight of scale
                        // records.
                        val initValue = weightTypeGoalData.targetInitValue.toFloat()
                        val goalValue = weightTypeGoalData.targetValue.toFloat()

                        // The first record after goal setting that reaches the goal is preferred.
                        // If the query finds none, the heaviest record since goal setting is
                        // accepted as long as compareWeightByUnit, given the user's unit, does not
                        // report it as SUB (below the goal). Any null result leads to the
                        // milestone branch instead.
                        if (TargetRecordType.isIncreaseWeight(weightTypeGoalData.targetType)) {
                            // 没有达成目标的记录时，取目标设定后的最大体重与目标值比较
                            val achieveData = AppDataBase.getInstance().bodyScaleDao()
                                .queryFirstIncreaseWeightAchieveDataByUserId(user.id, weightTypeGoalData.targetSetTs / 1000, goalValue)
                                ?: AppDataBase.getInstance().bodyScaleDao()
                                    .queryGreatestWeightByUserId(user.id, weightTypeGoalData.targetSetTs / 1000)
                                    .takeIf {
                                        // takeIf returns null when the heaviest weight compares as
                                        // SUB, and achieveData is then null. Comparing in the
                                        // user's unit means the decision is made on the same unit
                                        // the user sees, not only on the raw stored value.
                                        WeightTransitionByUnit.compareWeightByUnit(WeightUnit.getWeightUnit(user.weightUnit), it.weight, goalValue) != DataStatus.SUB
                                    }
                            // On completion, the record update runs inside
                            // GoalsUploadManager.invokeUpdate. It stores the achieving weight as a
                            // string and the record time converted from seconds to milliseconds.
                            // The dialog below then receives exactly the same weight and time.
                            if (achieveData != null) {
                                GoalsUploadManager.invokeUpdate {
                                    AppDataBase
                                        .getInstance()
                                        .targetRecordDao()
                                        .updateGoalCompleteState(weightTypeGoalData.autoId, achieveData.weight.toString(), achieveData.timeStamp * 1000)
                                }
                                // Both timestamps passed here are in milliseconds: targetSetTs as
                                // stored, and the achieving record's seconds multiplied by 1000.
                                goalListener.showGoalCompleteDialog(GoalCompleteBean(CirqueType.WeightCirque, initValue, achieveData.weight, weightTypeGoalData.targetSetTs, achieveData.timeStamp * 1000, weightTypeGoalData.targetPersistentTime, weightTypeGoalData.targetType))
                                isGoalsChange = true
                            } else {
                                // 处理里程碑逻辑
                                val valueBodyData = AppDataBase.getInstance().bodyScaleDao()
                                    .queryMaxIncreaseWeightDataByUserId(user.id, weightTypeGoalData.targetSetTs / 1000, initValue)
                                if (valueBodyData != null) {
                                    // Progress is the ratio of the gain so far to the planned
                                    // gain. Example: initial 60, goal 70, best record 65.5 gives
                                    // 5.5 / 10 = 0.55, and getMilestoneStage turns that into stage
                                    // 2.
                                    val currentChange = getWeightDiff(valueBodyData.weight, initValue)
                                    val targetChange = getWeightDiff(goalValue, initValue)
                                    val milestoneStage = getMilestoneStage(currentChange, targetChange)
                                    // The stored stage only ever rises. A stage equal to or below
                                    // targetMilestoneStage does nothing, so each stage's dialog
                                    // appears at most once, and a later weight drop never lowers
                                    // the saved stage.
                                    if (milestoneStage > weightTypeGoalData.targetMilestoneStage) { // 大于原本的才会弹dialog
                                        GoalsUploadManager.invokeUpdate {
                                            AppDataBase.getInstance().targetRecordDao().updateMilestoneState(weightTypeGoalData.autoId, milestoneStage)
                                        }
                                        goalListener.showMilestoneDialog(MilestoneBean(initValue, valueBodyData.weight, milestoneStage))
                                        isGoalsChange = true
                                    }
                                }
                            }
                        }

                        // Mirror of the increase branch for lose goals. It prefers the first
                        // record at or below the goal. Otherwise it accepts the lightest record
                        // since goal setting, unless that record compares as ADD (above the goal)
                        // in the user's unit.
                        if (TargetRecordType.isLostWeight(weightTypeGoalData.targetType)) {
                            // 没有达成目标的记录时，取目标设定后的最小体重与目标值比较
                            val achieveData = AppDataBase.getInstance().bodyScaleDao()
                                .queryFirstLostWeightAchieveDataByUserId(user.id, weightTypeGoalData.targetSetTs / 1000, goalValue)
                                ?: AppDataBase.getInstance().bodyScaleDao()
                                    .querySmallestWeightByUserId(user.id, weightTypeGoalData.targetSetTs / 1000)
                                    .takeIf {
                                        WeightTransitionByUnit.compareWeightByUnit(WeightUnit.getWeightUnit(user.weightUnit), it.weight, goalValue) != DataStatus.ADD
                                    }
                            if (achieveData != null) {
                                GoalsUploadManager.invokeUpdate {
                                    AppDataBase
                                        .getInstance()
                                        .targetRecordDao()
                                        .updateGoalCompleteState(weightTypeGoalData.autoId, achieveData.weight.toString(), achieveData.timeStamp * 1000)
                                }
                                goalListener.showGoalCompleteDialog(GoalCompleteBean(CirqueType.WeightCirque, initValue, achieveData.weight, weightTypeGoalData.targetSetTs, achieveData.timeStamp * 1000, weightTypeGoalData.targetPersistentTime, weightTypeGoalData.targetType))
                                isGoalsChange = true
                            } else {
                                // Looks for the lowest weight below the initial value recorded
                                // since goal setting. That value is the basis for the loss
                                // milestone.
                                val valueBodyData = AppDataBase.getInstance().bodyScaleDao()
                                    .queryMinLostWeightDataByUserId(user.id, weightTypeGoalData.targetSetTs / 1000, initValue)
                                if (valueBodyData != null) {
                                    // The operands are reversed compared with the increase branch,
                                    // so a loss counts as a positive change. Example: initial 80,
                                    // goal 70, lowest record 76 gives 4 / 10 = 0.4, which is stage
                                    // 2.
                                    val currentChange = getWeightDiff(initValue, valueBodyData.weight)
                                    val targetChange = getWeightDiff(initValue, goalValue)
                                    val milestoneStage = getMilestoneStage(currentChange, targetChange)
                                    if (milestoneStage > weightTypeGoalData.targetMilestoneStage) {
                                        GoalsUploadManager.invokeUpdate {
                                            AppDataBase.getInstance().targetRecordDao().updateMilestoneState(weightTypeGoalData.autoId, milestoneStage)
                                        }
                                        goalListener.showMilestoneDialog(MilestoneBean(initValue, valueBodyData.weight, milestoneStage))
                                        isGoalsChange = true
                                    }
                                }
                            }
                        }
                    }

                    TargetStatus.Complete -> {
                        // keep complete state; do nothing
                    }

                    TargetStatus.Incomplete -> {
                        // leave unchanged; do nothing
                    }
                }
            }
        }

        // Body-fat goals have no keep type and no milestones; only completion is detected. Unlike
        // the weight branch, there is no fallback to the greatest or smallest value, so the
        // first-achieve query alone decides whether the goal counts as reached.
        AppDataBase.getInstance().targetRecordDao().queryRecentlyBodyFatTypeGoal(user.id)?.let { bodyFatTypeGoalData ->
            val targetStatus = bodyFatTypeGoalData.targetStatus.toTargetStatus()
            when (targetStatus) {
                TargetStatus.Ongoing -> {
                    val initValue = bodyFatTypeGoalData.targetInitValue.toFloat()
                    val goalValue = bodyFatTypeGoalData.targetValue.toFloat()

                    if (TargetRecordType.isIncreaseFat(bodyFatTypeGoalData.targetType)) {
                        // The threshold passed here is the stored target value converted to Float,
                        // the same number as goalValue.
                        val achieveData = AppDataBase.getInstance().bodyScaleDao()
                            .queryFirstIncreaseBodyFatAchieveDataByUserId(user.id, bodyFatTypeGoalData.targetSetTs / 1000, bodyFatTypeGoalData.targetValue.toFloat())
                        // Completion stores the bodyfat value and the record time in milliseconds
                        // through updateBodyFatGoalCompleteState. The dialog is tagged with
                        // BodyFatCirque so the listener can tell it apart from a weight
                        // completion.
                        if (achieveData != null) {
                            GoalsUploadManager.invokeUpdate {
                                AppDataBase
                                    .getInstance()
                                    .targetRecordDao()
                                    .updateBodyFatGoalCompleteState(bodyFatTypeGoalData.autoId, achieveData.bodyfat.toString(), achieveData.timeStamp * 1000)
                            }
                            goalListener.showGoalCompleteDialog(GoalCompleteBean(CirqueType.BodyFatCirque, initValue, achieveData.bodyfat, bodyFatTypeGoalData.targetSetTs, achieveData.timeStamp * 1000, bodyFatTypeGoalData.targetPersistentTime, bodyFatTypeGoalData.targetType))
                            isGoalsChange = true
                        }
                    }

                    // Increase and lose are tested separately. A body-fat goal type that matches
                    // neither leaves the record unchanged and shows no dialog.
                    if (TargetRecordType.isLostFat(bodyFatTypeGoalData.targetType)) {
                        val achieveData = AppDataBase.getInstance().bodyScaleDao()
                            .queryFirstLostBodyFatAchieveDataByUserId(user.id, bodyFatTypeGoalData.targetSetTs / 1000, goalValue)
                        if (achieveData != null) {
                            GoalsUploadManager.invokeUpdate {
                                AppDataBase
                                    .getInstance()
                                    .targetRecordDao()
                                    .updateBodyFatGoalCompleteState(bodyFatTypeGoalData.autoId, achieveData.bodyfat.toString(), achieveData.timeStamp * 1000)
                            }
                            goalListener.showGoalCompleteDialog(GoalCompleteBean(CirqueType.BodyFatCirque, initValue, achieveData.bodyfat, bodyFatTypeGoalData.targetSetTs, achieveData.timeStamp * 1000, bodyFatTypeGoalData.targetPersistentTime, bodyFatTypeGoalData.targetType))
                            isGoalsChange = true
                        }
                    }
                }

                TargetStatus.Complete -> {
                    // keep complete state; do nothing
                }

                TargetStatus.Incomplete -> {
                    // leave unchanged; do nothing
                }
            }
        }

        if (isGoalsChange) {
            // 目标发生了变化，需要重新上传目标数据
            goalListener.uploadGoalData()
        }
    }

    /**
     * Chooses the weight ring state for the measurement view. A keep-weight goal is judged against
     * the single most recent measurement of any time, with no restriction to records after goal
     * setting. Increase and lose goals use the latest measurement since goal setting. If the
     * database, the goal record or a matching branch is missing, the method falls through to the
     * Common ring.
     */
    fun getWeightTargetProgress(user: User, isNeedAnimation: Boolean = false): CircleGoalProgressBean {
        // INSTANCE is read as nullable here. A database that is not initialised gives the default
        // Common ring instead of a query.
        AppDataBase.INSTANCE?.let { db ->
            db.targetRecordDao().queryRecentlyWeightTypeGoal(user.id)?.let { weightTypeGoalData ->
                if (TargetRecordType.isKeepWeight(weightTypeGoalData.targetType)) {
                    val recentKeepWeightData = db
                        .bodyScaleDao()
                        .findRecentBodyScaleDataOneByUserId(user.id)
                    if (recentKeepWeightData != null) {
                        val initValue = weightTypeGoalData.keepWeightLowerLimitValue.toFloat()
                        val goalValue = weightTypeGoalData.keepWeightUpperLimitValue.toFloat()

                        // The range is inclusive at both ends. Progress is the position within the
                        // band. Example: lower 60, upper 64, weight 63 gives 3 / 4 = 0.75. A
                        // weight equal to the lower limit gives 0, and one equal to the upper
                        // limit gives 1.
                        return if (recentKeepWeightData.weight in initValue..goalValue) {
                            // 保持体重中
                            val currentChange = getWeightDiff(recentKeepWeightData.weight, initValue)
                            val targetChange = getWeightDiff(goalValue, initValue)
                            val progress = getTargetPercentageToFloat(currentChange, targetChange)

                            CircleGoalProgressBean(MeasureAnimationView.CircleState.KeepWeightProgress, MeasureAnimationView.KeepWeightStatus.KeepWeight, progress)
                        } else {
                            // Outside the band no percentage is given; only the Under or Over
                            // status tells the view which side the weight is on.
                            if (recentKeepWeightData.weight < initValue) {
                                CircleGoalProgressBean(MeasureAnimationView.CircleState.KeepWeightProgress, MeasureAnimationView.KeepWeightStatus.UnderWeight)
                            } else {
                                CircleGoalProgressBean(MeasureAnimationView.CircleState.KeepWeightProgress, MeasureAnimationView.KeepWeightStatus.OverWeight)
                            }
                        }
                    } else {
                        if (TargetRecordType.isKeepWeight(weightTypeGoalData.targetType)) {
                            // With no measurement at all, the keep ring is drawn in its NoneWeight
                            // state.
                            return CircleGoalProgressBean(MeasureAnimationView.CircleState.KeepWeightProgress, MeasureAnimationView.KeepWeightStatus.NoneWeight)
                        }
                    }
                } else {
                    // The goal time in milliseconds is divided by 1000 to match the seconds stored
                    // on scale records, so only weighings made after goal setting count toward
                    // progress.
                    val recentBodyScale = db
                        .bodyScaleDao()
                        .queryRecentlyWeightBodyScaleByGoalStartTs(user.id, weightTypeGoalData.targetSetTs / 1000)

                    if (recentBodyScale != null) {
                        // A completed goal shows a full ring whether or not the latest weight
                        // still meets the goal. The caller's isNeedAnimation flag is passed
                        // through only in GoalProgress states.
                        if (weightTypeGoalData.targetStatus == TargetStatus.Complete.status) {
                            // 如果是结束，则进度显示满圈，如果进来的为false表示不需要动画，反之需要动画
                            return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 1.0f, isNeedAnimation = isNeedAnimation)
                        }
                        if (weightTypeGoalData.targetStatus == TargetStatus.Ongoing.status) {
                            val initValue = weightTypeGoalData.targetInitValue.toFloat()
                            val goalValue = weightTypeGoalData.targetValue.toFloat()

                            if (TargetRecordType.isIncreaseWeight(weightTypeGoalData.targetType)) {
                                // Increase progress is (latest − initial) / (goal − initial).
                                // Example: initial 60, goal 70, latest 64 gives 0.4. A latest
                                // weight below the initial value gives a negative ratio, which
                                // getTargetPercentageToFloat clamps to 0.
                                val currentChange = getWeightDiff(recentBodyScale.weight, initValue)
                                val targetChange = getWeightDiff(goalValue, initValue)
                                val progress = getTargetPercentageToFloat(currentChange, targetChange)
                                return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = progress, isNeedAnimation = isNeedAnimation)
                            } else if (TargetRecordType.isLostWeight(weightTypeGoalData.targetType)) {
                                // Lose progress is (initial − latest) / (initial − goal). Example:
                                // initial 80, goal 70, latest 77 gives 0.3. An Ongoing goal whose
                                // type matches neither increase nor lose falls through to the
                                // Common ring.
                                val currentChange = getWeightDiff(initValue, recentBodyScale.weight)
                                val targetChange = getWeightDiff(initValue, goalValue)
                                val progress = getTargetPercentageToFloat(currentChange, targetChange)
                                return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = progress, isNeedAnimation = isNeedAnimation)
                            }
                        } else if (weightTypeGoalData.targetStatus == TargetStatus.Incomplete.status) {
                            // 未完成的话，不绘制
                            return CircleGoalProgressBean(MeasureAnimationView.CircleState.Common)
                        }
                    } else if (TargetStatus.isComplete(weightTypeGoalData.targetStatus)) {
                        // 获取不到目标设定后的称重数据，但是目标已经完成了，则绘制满圈
                        return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 1.0f, isNeedAnimation = isNeedAnimation)
                    } else {
                        // 获取不到目标设定后的称重数据，进度为0
                        return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 0.0f)
                    }
                }
            }
        }

        // 默认圆环
        return CircleGoalProgressBean(MeasureAnimationView.CircleState.Common)
    }

    /**
     * Same decision tree as the weight ring, minus the keep-weight branch. Progress is computed on
     * the latest bodyfat value recorded since goal setting. Example for a lose goal: initial 30,
     * goal 25, latest 28 gives 2 / 5 = 0.4.
     */
    fun getBodyFatTargetProgress(user: User, isNeedAnimation: Boolean = false): CircleGoalProgressBean {
        // 体脂不需要绘制保持区间
        AppDataBase.INSTANCE?.let { db ->
            db.targetRecordDao().queryRecentlyBodyFatTypeGoal(user.id)?.let { bodyFatTypeGoalData ->
                val bodyFatData = db
                    .bodyScaleDao()
                    .queryRecentlyBodyFatBodyScaleByGoalStartTs(user.id, bodyFatTypeGoalData.targetSetTs / 1000)

                if (bodyFatData != null) {
                    if (bodyFatTypeGoalData.targetStatus == TargetStatus.Complete.status) {
                        // 如果是结束，则进度显示满圈，如果进来的为false表示不需要动画，反之需要动画
                        return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 1.0f, isNeedAnimation = isNeedAnimation)
                    }
                    if (bodyFatTypeGoalData.targetStatus == TargetStatus.Ongoing.status) {
                        val initValue = bodyFatTypeGoalData.targetInitValue.toFloat()
                        val goalValue = bodyFatTypeGoalData.targetValue.toFloat()

                        if (TargetRecordType.isIncreaseFat(bodyFatTypeGoalData.targetType)) {
                            // getWeightDiff is plain decimal subtraction, so it serves body-fat
                            // percentages as well as weights.
                            val currentChange = getWeightDiff(bodyFatData.bodyfat, initValue)
                            val targetChange = getWeightDiff(goalValue, initValue)
                            val progress = getTargetPercentageToFloat(currentChange, targetChange)
                            return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = progress, isNeedAnimation = isNeedAnimation)
                        } else if (TargetRecordType.isLostFat(bodyFatTypeGoalData.targetType)) {
                            val currentChange = getWeightDiff(initValue, bodyFatData.bodyfat)
                            val targetChange = getWeightDiff(initValue, goalValue)
                            val progress = getTargetPercentageToFloat(currentChange, targetChange)
                            return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = progress, isNeedAnimation = isNeedAnimation)
                        }
                    } else if (bodyFatTypeGoalData.targetStatus == TargetStatus.Incomplete.status) {
                        // 未完成的话，不绘制目标进度
                        return CircleGoalProgressBean(MeasureAnimationView.CircleState.Common)
                    }
                } else if (TargetStatus.isComplete(bodyFatTypeGoalData.targetStatus)) {
                    // 获取不到目标设定后的体脂数据，但是目标已经完成了，则绘制满圈
                    return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 1.0f, isNeedAnimation = isNeedAnimation)
                } else {
                    // 获取不到目标设定后的体脂数据，进度为0
                    return CircleGoalProgressBean(MeasureAnimationView.CircleState.GoalProgress, percentage = 0.0f)
                }
            }
        }

        // 默认圆环
        return CircleGoalProgressBean(MeasureAnimationView.CircleState.Common)
    }

    /**
     * Builds the goal panel for the weight ring or the body-fat ring. The bean starts as NoneGoals
     * and each branch overwrites its type and pairs. The method returns null for a cirque type
     * that is neither weight nor body fat. It also returns null when the body-fat database is
     * missing, or when no status or goal-type branch below matches.
     */
    fun getTargetData(user: User, cirqueType: CirqueType): TargetModuleBean? {
        val targetModuleBean = TargetModuleBean(TargetModuleType.NoneGoals)

        if (cirqueType == CirqueType.WeightCirque) {
            val db = AppDataBase.INSTANCE
            // The weight panel treats a missing database like a missing goal and offers goal
            // setting. The body-fat branch further down returns null in the same situation.
            if (db == null) {
                // 本地数据库初始化失败，显示目标设定为OFF
                targetModuleBean.targetModuleType = TargetModuleType.WeightGoalSet
                return targetModuleBean
            }
            val weightTypeGoalData = db.targetRecordDao().queryRecentlyWeightTypeGoal(user.id)
            if (weightTypeGoalData == null) {
                // 没有目标记录，显示目标设定为OFF
                targetModuleBean.targetModuleType = TargetModuleType.WeightGoalSet
                return targetModuleBean
            }

            // Keep-weight goals take the keep panel whatever their status. The status switch below
            // is never reached for them.
            if (TargetRecordType.isKeepWeight(weightTypeGoalData.targetType)) {
                // 保持体重样式
                return getKeepWeightStyle(user, weightTypeGoalData, targetModuleBean)
            }

            val weightInitValue = weightTypeGoalData.targetInitValue.toFloat()
            val weightGoalValue = weightTypeGoalData.targetValue.toFloat()

            // The switch runs on the raw stored status value, compared with each TargetStatus
            // status. A value outside the three listed statuses ends at the final return null.
            when (weightTypeGoalData.targetStatus) {
                // 目标进行中
                TargetStatus.Ongoing.status -> {
                    if (TargetRecordType.isIncreaseWeight(weightTypeGoalData.targetType)) {
                        // 增重样式
                        targetModuleBean.targetModuleType = TargetModuleType.WeightGoalOngoingWithIncrease
                        // The left pair shows the gain since goal setting in the user's unit, the
                        // centre pair shows the percentage of the planned change, and the right
                        // pair shows the goal.
                        val recentBodyScale = db
                            .bodyScaleDao()
                            .queryRecentlyWeightBodyScaleByGoalStartTs(user.id, weightTypeGoalData.targetSetTs / 1000)

                        if (recentBodyScale != null) {
                            // 本次增重多少
                            val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, recentBodyScale.weight, ScaleModuleType.Generation.type, weightInitValue, ScaleModuleType.Generation.type)
                            // The Triple's third value gives the direction of the latest value
                            // relative to the initial one. SUB means the user is below the
                            // starting weight, so the shown gain is clamped to "0". The unit label
                            // in second is kept either way.
                            val weightValue = when (weightDifferAndUnit.third) {
                                DataStatus.ADD, DataStatus.UNIFORMITY -> {
                                    weightDifferAndUnit.first
                                }

                                DataStatus.SUB -> {
                                    "0"
                                }
                            }
                            targetModuleBean.apply {
                                leftPair = Pair(weightValue, weightDifferAndUnit.second)
                            }

                            // 百分比（sub不涉及到单位问题，所以这里可以直接拿来计算）
                            val currentChange = getWeightDiff(recentBodyScale.weight, weightInitValue)
                            val targetChange = getWeightDiff(weightGoalValue, weightInitValue)
                            // The percentage is computed from the raw stored values, so it does
                            // not depend on the display unit. Example: a gain of 4 out of a
                            // planned 10 gives a 0.4 ratio, rendered with no decimals and clamped
                            // to "0" if negative.
                            val centerPair = getTargetPercentage(currentChange, targetChange)

                            targetModuleBean.centerPair = centerPair
                        } else {
                            // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                            val weightProgressPercentage = getWeightAndBodyFatAbnormal(user)
                            targetModuleBean.leftPair = weightProgressPercentage.first

                            // 百分比都是0%
                            targetModuleBean.centerPair = weightProgressPercentage.second
                        }

                        // 目标值
                        targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, weightGoalValue, ScaleModuleType.Generation.type)
                        return targetModuleBean
                    } else if (TargetRecordType.isLostWeight(weightTypeGoalData.targetType)) {
                        // 减重样式
                        targetModuleBean.targetModuleType = TargetModuleType.WeightGoalOngoingWithLost
                        val recentBodyScale = db
                            .bodyScaleDao()
                            .queryRecentlyWeightBodyScaleByGoalStartTs(user.id, weightTypeGoalData.targetSetTs / 1000)

                        if (recentBodyScale != null) {
                            // 本次减重多少kg
                            val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, weightInitValue, ScaleModuleType.Generation.type, recentBodyScale.weight, ScaleModuleType.Generation.type)
                            val weightValue = when (weightDifferAndUnit.third) {
                                DataStatus.ADD, DataStatus.UNIFORMITY -> {
                                    weightDifferAndUnit.first
                                }

                                DataStatus.SUB -> {
                                    "0"
                                }
                            }
                            targetModuleBean.apply {
                                leftPair = Pair(weightValue, weightDifferAndUnit.second)
                            }

                            // 百分比（sub不涉及到单位问题，所以这里可以直接拿来计算）
                            val currentChange = getWeightDiff(weightInitValue, recentBodyScale.weight)
                            val targetChange = getWeightDiff(weightInitValue, weightGoalValue)
                            val centerPair = getTargetPercentage(currentChange, targetChange)

                            targetModuleBean.centerPair = centerPair
                        } else {
                            // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                            val weightProgressPercentage = getWeightAndBodyFatAbnormal(user)
                            targetModuleBean.leftPair = weightProgressPercentage.first

                            // 百分比都是0%
                            targetModuleBean.centerPair = weightProgressPercentage.second
                        }

                        // 目标值
                        targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, weightGoalValue, ScaleModuleType.Generation.type)
                        return targetModuleBean
                    }
                }

                // 目标达成
                TargetStatus.Complete.status -> {
                    // Complete and Incomplete panels set only the type and leave all three pairs
                    // unfilled.
                    targetModuleBean.targetModuleType = TargetModuleType.WeightGoalComplete
                    return targetModuleBean
                }

                // 目标未完成
                TargetStatus.Incomplete.status -> {
                    targetModuleBean.targetModuleType = TargetModuleType.WeightGoalSet
                    return targetModuleBean
                }
            }
        }

        if (cirqueType == CirqueType.BodyFatCirque) {
            val db = AppDataBase.INSTANCE
            // If the database is missing, the block is skipped and the method reaches return null,
            // unlike the weight branch.
            if (db != null) {
                val bodyFatTypeGoalData = db.targetRecordDao().queryRecentlyBodyFatTypeGoal(user.id)
                if (bodyFatTypeGoalData == null) {
                    // 没有目标记录，显示目标设定为OFF
                    targetModuleBean.targetModuleType = TargetModuleType.BodyFatGoalSet
                    return targetModuleBean
                }

                when (bodyFatTypeGoalData.targetStatus) {
                    // 目标进行中
                    TargetStatus.Ongoing.status -> {
                        val initValue = bodyFatTypeGoalData.targetInitValue.toFloat()
                        val goalValue = bodyFatTypeGoalData.targetValue.toFloat()

                        if (TargetRecordType.isIncreaseFat(bodyFatTypeGoalData.targetType)) {
                            // 增脂样式
                            targetModuleBean.targetModuleType = TargetModuleType.BodyFatGoalOngoingWithIncrease
                            val recentBodyFatWithUnit = db
                                .bodyScaleDao()
                                .queryRecentlyBodyFatBodyScaleByGoalStartTs(user.id, bodyFatTypeGoalData.targetSetTs / 1000)

                            if (recentBodyFatWithUnit != null) {
                                // 本次增脂多少%
                                val remainingBodyFat = getBodyFatDiff(recentBodyFatWithUnit.bodyfat, initValue)
                                targetModuleBean.leftPair = remainingBodyFat

                                // 百分比
                                val currentChange = getWeightDiff(recentBodyFatWithUnit.bodyfat, initValue)
                                val targetChange = getWeightDiff(goalValue, initValue)
                                val centerPair = getTargetPercentage(currentChange, targetChange)
                                targetModuleBean.centerPair = centerPair
                            } else {
                                // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                                val weightProgressPercentage = getWeightAndBodyFatAbnormal(user, false)
                                targetModuleBean.leftPair = weightProgressPercentage.first

                                // 百分比都是0%
                                targetModuleBean.centerPair = weightProgressPercentage.second
                            }

                            // 目标值
                            targetModuleBean.rightPair = Pair(
                                BigDecimalUtil
                                    .getOneScale(bodyFatTypeGoalData.targetValue)
                                    .toString(), "%"
                            )
                            return targetModuleBean
                        } else if (TargetRecordType.isLostFat(bodyFatTypeGoalData.targetType)) {
                            // 减脂样式
                            targetModuleBean.targetModuleType = TargetModuleType.BodyFatGoalOngoingWithLost
                            val recentBodyFatWithUnit = db
                                .bodyScaleDao()
                                .queryRecentlyBodyFatBodyScaleByGoalStartTs(user.id, bodyFatTypeGoalData.targetSetTs / 1000)

                            if (recentBodyFatWithUnit != null) {
                                // 本次减脂多少%
                                val remainingBodyFat = getBodyFatDiff(initValue, recentBodyFatWithUnit.bodyfat)
                                targetModuleBean.leftPair = remainingBodyFat

                                // 百分比（sub不涉及到单位问题，所以这里可以直接拿来计算）
                                val currentChange = getWeightDiff(initValue, recentBodyFatWithUnit.bodyfat)
                                val targetChange = getWeightDiff(initValue, goalValue)
                                val centerPair = getTargetPercentage(currentChange, targetChange)

                                targetModuleBean.centerPair = centerPair
                            } else {
                                // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                                val weightProgressPercentage = getWeightAndBodyFatAbnormal(user, false)
                                targetModuleBean.leftPair = weightProgressPercentage.first

                                // 百分比都是0%
                                targetModuleBean.centerPair = weightProgressPercentage.second
                            }

                            // 目标值
                            targetModuleBean.rightPair = Pair(
                                BigDecimalUtil
                                    .getOneScale(bodyFatTypeGoalData.targetValue)
                                    .toString(), "%"
                            )
                            return targetModuleBean
                        }
                    }

                    // 目标达成
                    TargetStatus.Complete.status -> {
                        targetModuleBean.targetModuleType = TargetModuleType.BodyFatGoalComplete
                        return targetModuleBean
                    }

                    // 目标未完成
                    TargetStatus.Incomplete.status -> {
                        targetModuleBean.targetModuleType = TargetModuleType.BodyFatGoalSet
                        return targetModuleBean
                    }
                }
            }
        }

        // Reached when the cirque type is neither weight nor body fat, when the body-fat database
        // is missing, or when no status or goal-type branch above returned.
        return null
    }

    /**
     * 计算目标进度中的差值
     * @param replaceValue      被减数
     * @param subtractorValue   减数
     * @return 相减的差值
     */
    private fun getWeightDiff(replaceValue: Float, subtractorValue: Float): Float {
        // The subtraction is done through BigDecimal built from each Float's string form, so the
        // result is exact in decimal before it is converted back. Example: 70.1 − 60.0 gives 10.1
        // instead of carrying binary Float error into later percentages and milestone stages.
        return BigDecimal(replaceValue.toString()).subtract(BigDecimal(subtractorValue.toString())).toFloat()
    }

    /**
     * Returns 2 whenever a body-fat goal record exists, in any status and whether or not a weight
     * goal exists. Otherwise it returns 1, including when the user has no goals at all.
     */
    fun getCircleCountByGoalsRecord(user: User): Int {
        val weightTargetRecord = AppDataBase.getInstance().targetRecordDao().queryRecentlyWeightTypeGoal(user.id)
        val bodyFatTargetRecord = AppDataBase.getInstance().targetRecordDao().queryRecentlyBodyFatTypeGoal(user.id)

        // 没有数据默认体重是1
        return when {
            bodyFatTargetRecord != null -> {
                2
            }

            weightTargetRecord != null && bodyFatTargetRecord == null -> {
                1
            }

            weightTargetRecord == null && bodyFatTargetRecord == null -> {
                1
            }

            else -> {
                0
            }
        }
    }

    /**
     * Keep panel. Inside the inclusive band it shows the days since goal setting. Outside the band
     * it shows the distance to the nearer limit, in the user's unit. With no measurement it shows
     * the days. The band limits always go into the left and right pairs. If INSTANCE is null, the
     * bean comes back unchanged as NoneGoals.
     */
    private fun getKeepWeightStyle(user: User, goalData: TargetRecordData, targetModuleBean: TargetModuleBean): TargetModuleBean {
        AppDataBase.INSTANCE?.let { db ->
            val initValue = goalData.keepWeightLowerLimitValue.toFloat()
            val goalValue = goalData.keepWeightUpperLimitValue.toFloat()

            // Uses the newest record of any time, with no goal-start filter, matching the keep
            // branch of getWeightTargetProgress.
            val recentKeepWeightData = db
                .bodyScaleDao()
                .findRecentBodyScaleDataOneByUserId(user.id)
            if (recentKeepWeightData != null) {
                if (recentKeepWeightData.weight in initValue..goalValue) {
                    // 保持体重中
                    targetModuleBean.targetModuleType = TargetModuleType.KeepWeight
                    val weightKeepDays = getWeightKeepDays(goalData.targetSetTs)
                    targetModuleBean.centerPair = Pair(weightKeepDays.toString(), getString(R.string.key_days))
                } else {
                    val isUnder = recentKeepWeightData.weight < initValue
                    targetModuleBean.targetModuleType = if (isUnder) {
                        TargetModuleType.KeepWeightWithUnder
                    } else {
                        TargetModuleType.KeepWeightWithBeyond
                    }

                    // 还差多少kg
                    val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, recentKeepWeightData.weight, ScaleModuleType.Generation.type, if (isUnder) {
                        initValue
                    } else {
                        goalValue
                    }, ScaleModuleType.Generation.type)
                    targetModuleBean.centerPair = Pair(weightDifferAndUnit.first, weightDifferAndUnit.second)
                }
            } else {
                // 如果获取不到最新的体重记录，显示保持体重的天数
                val weightKeepDays = getWeightKeepDays(goalData.targetSetTs)
                targetModuleBean.targetModuleType = TargetModuleType.KeepWeight
                targetModuleBean.centerPair = Pair(weightKeepDays.toString(), getString(R.string.key_days))
            }

            // 区间显示
            targetModuleBean.leftPair = getRealWeightAndUnitDisplay(user.weightUnit, initValue, ScaleModuleType.Generation.type)
            targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, goalValue, ScaleModuleType.Generation.type)
        }

        return targetModuleBean
    }

    fun getWeightKeepDays(goalSetTs: Long): Int {
        // A goal time at or after the current moment, for example one set with a clock that runs
        // ahead, yields 0 days instead of an interval.
        val keepWeightDays = if (goalSetTs < System.currentTimeMillis()) {
            TimeUtilsKt.getDaysInterval(goalSetTs, System.currentTimeMillis())
        } else {
            // 如果目标设定时间不早于当前的时间，显示为保持体重的0天
            0
        }
        return keepWeightDays
    }

    /**
     * 根据当前变化值占目标变化值的进度，按每0.2为一个阶段计算里程碑阶段
     * @param presentDiff 当前变化值
     * @param targetDiff  目标变化值
     * @return 里程碑阶段
     */
    private fun getMilestoneStage(presentDiff: Float, targetDiff: Float): Int {
        // Each fifth of the progress ratio is one stage, truncated toward zero. Example: 0.55 /
        // 0.2 = 2.75 gives stage 2, and full progress 1.0 gives stage 5. Because negative ratios
        // are already clamped to 0, the stage is never negative.
        return (getTargetPercentageToFloat(presentDiff, targetDiff) / 0.2f).toInt()
    }

    private fun getTargetPercentageToFloat(dividend: Float, divisor: Float): Float {
        // A goal equal to its initial value gives a zero planned change. It is reported as 0
        // progress instead of being divided.
        if (divisor == 0f) {
            return 0f
        }
        // 不会存在负数的情况，如果故障了，则以0绘制
        val value = BigDecimalUtil.getPercentageToFloatWithZero(dividend, divisor)
        // A negative ratio means the measurement moved away from the goal. The ring and milestone
        // logic expect values from 0 upward, so it is replaced with 0.
        return if (value < 0) {
            0f
        } else {
            value
        }
    }

    /**
     * 百分比仪表盘的值，结果为负数时显示0
     * @param dividend  分子值
     * @param divisor   分母值
     */
    private fun getTargetPercentage(dividend: Float, divisor: Float): Pair<String, String> {
        // finalScale = 0 asks for a whole-number percentage.
        val pair = BigDecimalUtil.getPercentageToZero(dividend, divisor, finalScale = 0)
        val pairValue = pair.first
        val pairValueFloat = pairValue.toFloat()
        // The formatted value is parsed back to Float only to test its sign. A negative result
        // keeps the original unit text but shows "0".
        val result = if (pairValueFloat < 0) {
            Pair("0", pair.second)
        } else {
            pair
        }
        return result
    }

    /**
     * 获取不到称重数据时的默认显示
     * 体重为当前单位下的0，体脂为Pair("0.0","%")，百分比为Pair("0","%")
     */
    private fun getWeightAndBodyFatAbnormal(user: User, isWeight: Boolean = true): Pair<Pair<String, String>, Pair<String, String>> {
        // Weight mode asks WeightTransitionByUnit for zero in the user's current unit. Body-fat
        // mode uses a literal "0.0" with a percent sign, matching the one-decimal body-fat
        // display.
        val weightValueAndUnit = if (isWeight) {
            WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(0f, user.weightUnit)
        } else {
            Pair("0.0", "%")
        }
        val percentage = Pair("0", "%")
        return Pair(weightValueAndUnit, percentage)
    }

    /**
     * 体脂两个值比较，得到差值
     * @param maxValue      被减值
     * @param minValue      减值
     */
    private fun getBodyFatDiff(maxValue: Float, minValue: Float): Pair<String, String> {
        // The Triple holds the difference, its unit label, and a DataStatus direction. Only the
        // direction decides whether the difference or "0.0" is shown.
        val diff = BodyComparisonManager.getBodyFatDiff(maxValue, minValue)
        val pair = when (diff.third) {
            DataStatus.ADD, DataStatus.UNIFORMITY -> {
                Pair((diff.first).toString(), diff.second)
            }

            DataStatus.SUB -> {
                // 如果出现相减为负数的情况，显示0
                Pair("0.0", diff.second)
            }
        }
        return pair
    }

    /**
     * 使用传入的称重数据和目标记录计算体重目标的显示数据
     */
    fun getTargetData(user: User, bs: BodyScale?, recordData: TargetRecordData): TargetModuleBean? {
        val targetModuleBean = TargetModuleBean(TargetModuleType.NoneGoals)

        if (TargetRecordType.isKeepWeight(recordData.targetType)) {
            // Routes to the four-argument getKeepWeightStyle, which uses bs instead of querying
            // the newest record.
            return getKeepWeightStyle(user, recordData, targetModuleBean, bs)
        }

        val initValue = recordData.targetInitValue.toFloat()
        val goalValue = recordData.targetValue.toFloat()

        when (recordData.targetStatus) {
            // 目标进行中
            TargetStatus.Ongoing.status -> {
                if (TargetRecordType.isIncreaseWeight(recordData.targetType)) {
                    // 增重样式
                    targetModuleBean.targetModuleType = TargetModuleType.WeightGoalOngoingWithIncrease

                    if (bs != null) {
                        // 本次增重多少
                        val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, bs.weight, ScaleModuleType.Generation.type, initValue, ScaleModuleType.Generation.type)
                        val weightValue = when (weightDifferAndUnit.third) {
                            DataStatus.ADD, DataStatus.UNIFORMITY -> {
                                weightDifferAndUnit.first
                            }

                            DataStatus.SUB -> {
                                "0"
                            }
                        }
                        targetModuleBean.apply {
                            leftPair = Pair(weightValue, weightDifferAndUnit.second)
                        }

                        // 百分比（sub不涉及到单位问题，所以这里可以直接拿来计算）
                        val currentChange = getWeightDiff(bs.weight, initValue)
                        val targetChange = getWeightDiff(goalValue, initValue)
                        val centerPair = getTargetPercentage(currentChange, targetChange)

                        targetModuleBean.centerPair = centerPair
                    } else {
                        // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                        val weightProgressPercentage = getWeightAndBodyFatAbnormal(user)
                        targetModuleBean.leftPair = weightProgressPercentage.first

                        // 百分比都是0%
                        targetModuleBean.centerPair = weightProgressPercentage.second
                    }

                    // 目标值
                    targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, goalValue, ScaleModuleType.Generation.type)
                    return targetModuleBean
                } else if (TargetRecordType.isLostWeight(recordData.targetType)) {
                    // 减重样式
                    targetModuleBean.targetModuleType = TargetModuleType.WeightGoalOngoingWithLost

                    if (bs != null) {
                        // 本次减重多少kg
                        val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, initValue, ScaleModuleType.Generation.type, bs.weight, ScaleModuleType.Generation.type)
                        val weightValue = when (weightDifferAndUnit.third) {
                            DataStatus.ADD, DataStatus.UNIFORMITY -> {
                                weightDifferAndUnit.first
                            }

                            DataStatus.SUB -> {
                                "0"
                            }
                        }
                        targetModuleBean.apply {
                            leftPair = Pair(weightValue, weightDifferAndUnit.second)
                        }

                        // 百分比（sub不涉及到单位问题，所以这里可以直接拿来计算）
                        val currentChange = getWeightDiff(initValue, bs.weight)
                        val targetChange = getWeightDiff(initValue, goalValue)
                        val centerPair = getTargetPercentage(currentChange, targetChange)

                        targetModuleBean.centerPair = centerPair
                    } else {
                        // 体重称如果获取不到称重日数据则不需要显示百分比和左侧数据
                        val weightProgressPercentage = getWeightAndBodyFatAbnormal(user)
                        targetModuleBean.leftPair = weightProgressPercentage.first

                        // 百分比都是0%
                        targetModuleBean.centerPair = weightProgressPercentage.second
                    }

                    // 目标值
                    targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, goalValue, ScaleModuleType.Generation.type)
                    return targetModuleBean
                }
            }

            // 目标达成
            TargetStatus.Complete.status -> {
                targetModuleBean.targetModuleType = TargetModuleType.WeightGoalComplete
                return targetModuleBean
            }

            // 目标未完成
            TargetStatus.Incomplete.status -> {
                targetModuleBean.targetModuleType = TargetModuleType.WeightGoalSet
                return targetModuleBean
            }
        }
        // Reached when the status is not one of the three handled values, or when an Ongoing goal
        // is neither increase nor lose.
        return null
    }

    /**
     * Same output as the database-backed keep panel, but judged on the supplied bodyScale.
     * INSTANCE is only checked, never queried. When it is null, the bean is returned without a
     * type change or pairs.
     */
    private fun getKeepWeightStyle(user: User, goalData: TargetRecordData, targetModuleBean: TargetModuleBean, bodyScale: BodyScale?): TargetModuleBean {
        if (AppDataBase.INSTANCE != null) {
            val initValue = goalData.keepWeightLowerLimitValue.toFloat()
            val goalValue = goalData.keepWeightUpperLimitValue.toFloat()

            if (bodyScale != null) {
                if (bodyScale.weight in initValue..goalValue) {
                    // 保持体重中
                    targetModuleBean.targetModuleType = TargetModuleType.KeepWeight
                    val weightKeepDays = getWeightKeepDays(goalData.targetSetTs)
                    targetModuleBean.centerPair = Pair(weightKeepDays.toString(), getString(R.string.key_days))
                } else {
                    val isUnder = bodyScale.weight < initValue
                    targetModuleBean.targetModuleType = if (isUnder) {
                        TargetModuleType.KeepWeightWithUnder
                    } else {
                        TargetModuleType.KeepWeightWithBeyond
                    }

                    // 还差多少kg
                    val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(user.weightUnit, bodyScale.weight, ScaleModuleType.Generation.type, if (isUnder) {
                        initValue
                    } else {
                        goalValue
                    }, ScaleModuleType.Generation.type)
                    targetModuleBean.centerPair = Pair(weightDifferAndUnit.first, weightDifferAndUnit.second)
                }
            } else {
                // 如果获取不到最新的体重记录，显示保持体重的天数
                val weightKeepDays = getWeightKeepDays(goalData.targetSetTs)
                targetModuleBean.targetModuleType = TargetModuleType.KeepWeight
                targetModuleBean.centerPair = Pair(weightKeepDays.toString(), getString(R.string.key_days))
            }

            // 区间显示
            targetModuleBean.leftPair = getRealWeightAndUnitDisplay(user.weightUnit, initValue, ScaleModuleType.Generation.type)
            targetModuleBean.rightPair = getRealWeightAndUnitDisplay(user.weightUnit, goalValue, ScaleModuleType.Generation.type)
        }

        return targetModuleBean
    }
}
