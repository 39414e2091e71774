package com.tormenix.health.host

import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's stand-in for the ring's native score library (the JVM cannot load it). It answers the
 * functions on the ring home's path to the health index with a plain computation of its own, not the
 * native one: each score is 0-100 from the ratio of its input to a goal or normal value, and each
 * status is a level (starting at 1) from score bands; 0 means no value or no level.
 * - sleep score: total sleep against 8 hours;
 * - activity index: steps against the step goal (capped at 100; the "one" variant is not capped);
 * - balance score [balance, stress reaction, average stress] from the HRV readings: balance is their
 *   mean against 50 ms, stress reaction their spread (max - min) against 50 ms, average stress
 *   100 - balance (at least 1); no readings give an empty array (no score);
 * - balance status [recovery, stress, reaction] levels 1-3 from those values (0 for a 0 input);
 * - health score: the mean of the sleep score, activity index and, when above 0, balance and
 *   stress reaction; health percent is that score within 0-100, health status its band 1-5.
 */
@Implements(RingScoreNativeUtils.Companion::class)
class ShadowRingScoreNativeUtils {
    private fun pct(value: Float, goal: Float): Float = if (goal <= 0f || value <= 0f) 0f else (value * 100f / goal).coerceAtMost(100f)

    @Implementation
    fun getSleepScore(
        goToSleepTime: Float, goToSleepTime_Hour: Float, goToSleepTime_Minutes: Float,
        getUpTime: Float, getUpSleepTime_Hour: Float, getUpSleepTime_Minutes: Float,
        totalSleepTime: Float, deepSleepTime: Float, lightSleepTime: Float, awakeTime: Float, coefficient: Float
    ): Float = pct(totalSleepTime, 480f)

    @Implementation
    fun getActivityIndex(step: Float, stepGoal: Float): Float = pct(step, stepGoal)

    @Implementation
    fun getActivityIndexOne(step: Float, stepGoal: Float): Float = if (stepGoal <= 0f || step <= 0f) 0f else step * 100f / stepGoal

    /** 1 too little (under half the goal), 2 slightly less (under the goal), 7 excellent (goal reached), 3 overdose (over twice the goal). */
    @Implementation
    fun getActivityIndexStatus(activityIndex: Float, currentStep: Int): Int = when {
        currentStep <= 0 || activityIndex <= 0f -> 0
        activityIndex < 50f -> 1
        activityIndex < 100f -> 2
        activityIndex <= 200f -> 7
        else -> 3
    }

    @Implementation
    fun getBalanceScore(arrayHRVData: IntArray): IntArray {
        val hrv = arrayHRVData.filter { it > 0 }
        if (hrv.isEmpty()) return IntArray(0)
        val balance = pct(hrv.average().toFloat(), 50f).toInt()
        val reaction = pct((hrv.max() - hrv.min()).toFloat(), 50f).toInt()
        return intArrayOf(balance, reaction, (100 - balance).coerceAtLeast(1))
    }

    /** Recovery 1 expend / 2 balance / 3 energy storage; stress 1 relax / 2 normal / 3 nervous; reaction 1 keen / 2 ordinary / 3 slow. */
    @Implementation
    fun getBalanceStatus(balanceValue: Int, stressReaction: Int, avgStress: Int): IntArray = intArrayOf(
        if (balanceValue <= 0) 0 else if (balanceValue < 40) 1 else if (balanceValue < 70) 2 else 3,
        if (avgStress <= 0) 0 else if (avgStress < 30) 1 else if (avgStress < 70) 2 else 3,
        if (stressReaction <= 0) 0 else if (stressReaction >= 70) 1 else if (stressReaction >= 40) 2 else 3
    )

    @Implementation
    fun getHealthScore(sleepScore: Float, activityIndex: Float, balanceValue: Int, stressReaction: Int): Float {
        val parts = listOf(sleepScore, activityIndex) + listOf(balanceValue, stressReaction).filter { it > 0 }.map { it.toFloat() }
        return parts.map { it.coerceIn(0f, 100f) }.average().toFloat()
    }

    @Implementation
    fun getHealthPercent(healthScore: Int): Int = healthScore.coerceIn(0, 100)

    /** 1 low, 2 qualified, 3 ordinary, 4 good, 5 excellent; the bands of the sleep score's words (0-29, 30-59, 60-69, 70-84, 85-100). */
    @Implementation
    fun getHealthStatus(healthScore: Int): Int = when {
        healthScore <= 0 -> 0
        healthScore < 30 -> 1
        healthScore < 60 -> 2
        healthScore < 70 -> 3
        healthScore < 85 -> 4
        else -> 5
    }
}
