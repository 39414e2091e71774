package com.tormenix.health.host

import com.tormenix.device.ring.health.score.calculate.RingScoreNativeUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The ring's scores are native code, which the JVM cannot load. Instrumented, its native methods
 * answer null/0; the balance score is an array the ring home reads without a null check (a day with
 * eight or more HRV readings stopped its load), so here it answers an empty array: no score, which
 * the app shows as no value.
 */
@Implements(RingScoreNativeUtils.Companion::class)
class ShadowRingScoreNativeUtils {
    @Implementation
    fun getBalanceScore(arrayHRVData: IntArray): IntArray = IntArray(0)
}
