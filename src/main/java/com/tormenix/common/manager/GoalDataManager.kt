/*
 * Works out weight-goal figures for a user from locally stored measurements. It takes the latest
 * weight and body-fat readings from the database, falling back to sex-based or fixed defaults. It
 * estimates daily energy use as BMR times an activity factor. getSafeRangeAndIntakeGoal is the
 * main entry point: it builds a safe intake range, computes the intake needed to reach the goal
 * weight in the requested days, clamps that intake to the range, and recomputes the days when
 * clamping bites. The object keeps no state of its own; every reading comes from AppDataBase.
 */
package com.tormenix.common.manager

import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

object GoalDataManager {
    /**
     * Compares the newest record from the two scale tables by timestamp, and a missing record
     * counts as timestamp 0. A tie goes to the bodyScaleDao record. For example, timestamps 100
     * and 200 return the cSMDao weight.
     */
    fun getRecentWeight(userId: Long): Float {
        val db = AppDataBase.getInstance()
        val recentBodyScaleDataBean = db.bodyScaleDao().findRecentBodyScaleDataOneByUserId(userId)
        val recentBodyScaleBean = db.cSMDao().findRecentBodyScaleByUserId(userId)
        // The user-info weight is used only when both tables have no record for this user.
        if (recentBodyScaleDataBean == null && recentBodyScaleBean == null) {
            return getRecentUserInfoWeight(userId)
        }
        return if ((recentBodyScaleDataBean?.timeStamp
                ?: 0L) >= (recentBodyScaleBean?.timeStamp ?: 0L)
        ) {
            recentBodyScaleDataBean?.weight ?: 60f
        } else {
            recentBodyScaleBean?.weight ?: 60f
        }
    }

    /**
     * formFour true reads bodyScaleDao and falls back to 20 (man) or 25; false reads cSMDao and
     * falls back to 15 (man) or 23.
     */
    fun getRecentBodyFat(user: User, formFour: Boolean = true): Float {
        val db = AppDataBase.getInstance()
        return if (formFour) {
            db.bodyScaleDao().findRecentBodyScaleBodyFatByUserId(user.id)?.run {
                this.bodyfat
            } ?: getFourBodyFatDefaultValue(user)
        } else {
            db.cSMDao().findRecentBodyFatByUserId(user.id)?.bodyfat
                ?: getEightBodyFatDefaultValue(user)
        }
    }

    fun getRecentUserInfoWeight(userId: Long): Float {
        val recentUser = AppDataBase.getInstance().userInfoDao().findUserByUserId(userId)
        // A missing user or a stored weight of 0 is treated as unset and yields 60.
        val weightKg = recentUser?.weight ?: 0f
        return if (weightKg == 0f) 60f else weightKg
    }

    private fun getEightBodyFatDefaultValue(user: User) =
        if (user.isManUser()) 15f else 23f

    private fun getFourBodyFatDefaultValue(user: User) =
        if (user.isManUser()) 20f else 25f

    /**
     * Wraps a bare weight, stamped with the current time in seconds, as a scale reading and
     * converts it into a stored-measurement entity. displayModuleType is overwritten to 0 after
     * conversion.
     */
    fun buildCompositionScaleMeasureData(
        selectUser: User,
        weight: Float
    ): CompositionScaleMeasureData {
        val timeSec = System.currentTimeMillis() / 1000
        return CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(
            EightScaleData(
                weight = weight,
                timeStamp = timeSec
            ),
            AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull(),
            selectUser,
            selectUser.superId
        ).apply {
            this.displayModuleType = 0
        }
    }

    /**
     * TDEE = BMR × 活动系数
     */
    private fun getTDEEValue(
        user: User,
        curWeight: Float,
        level: ExerciseLevel,
        age: Int? = null
    ): Double {
        return getBMRValue(user, curWeight, age) * getExerciseCoefficient(level)
    }

    /**
     * BMR = 10 × weight (kg) + 6.25 × height (cm) − 5 × age (y) + s
     * （男：s=5，女：s=−161）
     */
    private fun getBMRValue(
        user: User,
        curWeight: Float,
        age: Int?
    ): Double {
        // A supplied age overrides the one computed from the birthday. Worked example for a man of
        // 70 kg, 175 cm and 30 years: 700 + 1093.75 − 150 + 5 = 1648.75.
        val realAge = age ?: AgeUtils.calculateUserAge(user.birthday, null)
        val bmr =
            10 * curWeight + 6.25 * user.height - 5 * realAge + (if (user.isManUser()) 5 else -161)
        return bmr
    }

    private fun getExerciseCoefficient(level: ExerciseLevel): Float {
        return when (level) {
            ExerciseLevel.NO_ACTIVE -> 1.2f
            ExerciseLevel.LIGHTLY_ACTIVE -> 1.375f
            ExerciseLevel.MODERATE_ACTIVE -> 1.55f
            ExerciseLevel.ACTIVE -> 1.725f
            ExerciseLevel.VERY_ACTIVE -> 1.9f
        }
    }

    /**
     * 安全区间
     */
    private fun getIntakeSafeRange(
        user: User,
        curWeight: Float,
        level: ExerciseLevel,
        goalType: TargetRecordType,
        keepWeightGoalData: Pair<Float, Float>? = null
    ): Pair<Int, Int> {
        // Losing weight allows intake from 800 (man) or 500 up to TDEE − 200. Gaining weight
        // allows TDEE + 200 up to 10000. Any other goal uses the TDEE at the two keep-weight
        // bounds, or (0, 0) when no bounds are given.
        return when (goalType) {
            TargetRecordType.LostWeight -> {
                val minIntake = getTDEEValue(user, curWeight, level) - 200
                Pair(
                    if (user.isManUser()) 800 else 500,
                    minIntake.roundToInt()
                )
            }

            TargetRecordType.IncreaseWeight -> {
                val maxIntake = getTDEEValue(user, curWeight, level) + 200
                Pair(maxIntake.roundToInt(), 10000)
            }

            else -> {
                if (keepWeightGoalData != null) {
                    val minTEE = getTDEEValue(
                        user,
                        keepWeightGoalData.first,
                        level
                    )
                    val maxTEE = getTDEEValue(
                        user,
                        keepWeightGoalData.second,
                        level
                    )
                    Pair(minTEE.roundToInt(), maxTEE.roundToInt())
                } else {
                    Pair(0, 0)
                }
            }
        }
    }

    private fun getTotalDailyIntakeGoal(
        user: User,
        curNewestWeight: Float,
        initWeight: Float,
        goalWeight: Float?,
        days: Int?,
        level: ExerciseLevel,
        targetRecordType: TargetRecordType
    ): Int {
        // The weight change is converted at 7700 kcal per kg and spread over the days, with null
        // days treated as 1 and a null goal as 0 kg. Example: TDEE 1978.5, 80 → 75 kg over 50 days
        // gives 1978.5 − 770 = 1208.5, which rounds to 1209. Other goal types return plain TDEE at
        // the initial weight.
        val realIntake = when (targetRecordType) {
            TargetRecordType.LostWeight -> {
                val dtf = getTDEEValue(user, curNewestWeight, level) -
                        (abs(initWeight - (goalWeight ?: 0f)) * 7700) /
                        (days ?: 1)
                dtf.roundToInt()
            }

            TargetRecordType.IncreaseWeight -> {
                val dtf = getTDEEValue(user, curNewestWeight, level) +
                        (abs(initWeight - (goalWeight ?: 0f)) * 7700) /
                        (days ?: 1)
                dtf.roundToInt()
            }
            else -> {
                getTDEEValue(user, initWeight, level).roundToInt()
            }
        }
        return realIntake
    }

    fun getSafeRangeAndIntakeGoal(
        params: IntakeParams
    ): SafeRangeBean {
        // Keep-weight goals measure TDEE at the initial weight; gain and loss goals use the newest
        // weight.
        val intakeSafeRange =
            getIntakeSafeRange(
                params.user,
                if (params.targetRecordType.isKeepWeight) params.initWeight else params.curNewestWeight,
                params.level,
                params.targetRecordType,
                params.keepWeightGoalData
            )
        // When the upper bound falls below the lower one, the range collapses to the lower bound.
        // For example, a woman with TDEE 650 gets an upper bound of 450 against a floor of 500.
        // This keeps coerceIn below from throwing.
        val (minIntake, maxIntake) = if (intakeSafeRange.second < intakeSafeRange.first) {
            intakeSafeRange.first to intakeSafeRange.first
        } else {
            intakeSafeRange
        }
        val intake = getTotalDailyIntakeGoal(
            params.user,
            params.curNewestWeight,
            params.initWeight,
            params.goalWeight,
            params.days,
            params.level,
            params.targetRecordType
        )
        val realIntake = intake.coerceIn(minIntake, maxIntake)
        // Touching a bound exactly also counts as clamped. In that case the day count is
        // recomputed from the clamped intake. It is null when there is no goal weight.
        return if (params.targetRecordType.isGainOrLoseWeight
            && (intake <= minIntake || intake >= maxIntake)
        ) {
            val realDays = params.goalWeight?.let {
                getGoalDays(
                    params.user,
                    realIntake,
                    params.curNewestWeight,
                    params.initWeight,
                    it,
                    params.level,
                    params.targetRecordType
                )
            }
            SafeRangeBean(minIntake, maxIntake, realIntake, realDays)
        } else {
            SafeRangeBean(minIntake, maxIntake, realIntake, params.days)
        }

    }

    /**
     * Holds the final intake range, the chosen daily intake, and the day count, which is either
     * recomputed or passed through from the request.
     */
    data class SafeRangeBean(
        val minIntake: Int,
        val maxIntake: Int,
        val intake: Int,
        val days: Int? = null
    )

    /**
     * 通常减掉1kg脂肪需要消耗7700千卡的热量 1千卡=1kcal
     * @param intake 最终摄入值
     * @param curWeight 用户当前值
     * @param goalWeight 用户减体重目标
     * @return 预计多久能达标此目标
     */
    fun getGoalDays(
        user: User,
        intake: Int,
        curWeight: Float,
        initWeight: Float,
        goalWeight: Float,
        level: ExerciseLevel,
        targetRecordType: TargetRecordType,
        age: Int? = null
    ): Int {
        /**
         * diff is the daily deficit (when losing) or surplus (when gaining) against TDEE, and days
         * = ceil(kg × 7700 / diff). Example: TDEE 1978.5 with intake 1500 gives diff 478.5; a 5 kg
         * change needs 38500 / 478.5 ≈ 80.46, which rounds up to 81 days. A zero diff and any
         * non-gain, non-loss goal return 0.
         */
        return when (targetRecordType) {
            TargetRecordType.LostWeight -> {
                val diff = getTDEEValue(user, curWeight, level, age) -
                        intake
                if (diff == 0.0) {
                    0
                } else {
                    ceil(abs(initWeight - goalWeight) * 7700 / diff).toInt()
                }
            }

            TargetRecordType.IncreaseWeight -> {
                val diff = intake -
                        getTDEEValue(user, curWeight, level, age)
                if (diff == 0.0) {
                    0
                } else {
                    ceil(abs(initWeight - goalWeight) * 7700 / diff).toInt()
                }
            }

            else -> 0
        }
    }

    /**
     * 当前用户资料是否能看到体重预估
     * 16-71周岁以内
     */
    fun isEligibleAgeForGoal(user: User): Boolean {
        // The age is computed from the birthday, and the range is inclusive, so only ages 16
        // through 70 pass.
        val age = AgeUtils.calculateUserAge(user.birthday, null)
        return age in 16..70
    }
}
