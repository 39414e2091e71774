package com.tormenix.health.host

import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The ring's scores are native code, which the JVM cannot load. Instrumented, its native methods
 * answer null/0; the balance score is an array the ring home reads without a null check (a day with
 * eight or more HRV readings stopped its load), so here it answers an empty array: no score, which
 * the app shows as no value. Its status (recovery, stress, reaction levels, which start at 1) is
 * likewise none: a 0 for each, which the app shows as no level.
 */
@Implements(RingScoreNativeUtils.Companion::class)
class ShadowRingScoreNativeUtils {
    @Implementation
    fun getBalanceScore(arrayHRVData: IntArray): IntArray = IntArray(0)

    @Implementation
    fun getBalanceStatus(balanceValue: Int, stressReaction: Int, avgStress: Int): IntArray = IntArray(3)
}
