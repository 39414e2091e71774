/*
 * Exposes ring health-score calculations from the native RingScore library as static JNI
 * functions. Only the Int overload of getSleepScore has Kotlin logic. It splits each clock time
 * into hours and minutes and then calls the native version. The library loads in the companion
 * initializer, so it must be present before any function is called.
 */
package com.tormenix.device.ring.health.score.calculate

class RingScoreNativeUtils {
    companion object {
        init {
            // Runs once, when the companion object is first initialized. If the library cannot be
            // found, loadLibrary throws UnsatisfiedLinkError, and none of the external functions
            // can then run.
            System.loadLibrary("RingScore")
        }

        /**
         * Treats goToSleepTime and getUpTime as minute counts, split with integer division and
         * remainder by 60. For example, 1390 is sent as 1390, 23 and 10. Negative values truncate
         * toward zero, so -30 gives 0 and -30. The duration arguments are only converted to Float.
         */
        fun getSleepScore(
            goToSleepTime: Int,
            getUpTime: Int,
            totalSleepTime: Int,
            deepSleepTime: Int,
            lightSleepTime: Int,
            awakeTime: Int,
            coefficient: Float = 1.25f
        ): Float {
            // The whole minute value is passed alongside its hour and minute parts. The
            // coefficient defaults to 1.25 and is forwarded unchanged.
            return getSleepScore(
                goToSleepTime.toFloat(),
                (goToSleepTime / 60).toFloat(),
                (goToSleepTime % 60).toFloat(),
                getUpTime.toFloat(),
                (getUpTime / 60).toFloat(),
                (getUpTime % 60).toFloat(),
                totalSleepTime.toFloat(),
                deepSleepTime.toFloat(),
                lightSleepTime.toFloat(),
                awakeTime.toFloat(),
                coefficient
            )
        }

        /**
         * 睡眠评分
         */
        external fun getSleepScore(
            goToSleepTime: Float,
            goToSleepTime_Hour: Float,
            goToSleepTime_Minutes: Float,
            getUpTime: Float,
            getUpSleepTime_Hour: Float,
            getUpSleepTime_Minutes: Float,
            totalSleepTime: Float,
            deepSleepTime: Float,
            lightSleepTime: Float,
            awakeTime: Float,
            coefficient: Float = 1.25f
        ): Float

        /***
         * 睡眠状态
         */
        external fun getSleepStatus(sleepScore: Int): Int

        /***
         * 活动能力指数
         */
        external fun getActivityIndex(step: Float, stepGoal: Float): Float

        /***
         * 活动能力指数
         */
        external fun getActivityIndexOne(step: Float, stepGoal: Float): Float

        /***
         * 活动能力指数状态
         */
        external fun getActivityIndexStatus(activityIndex: Float, currentStep: Int): Int

        /***
         * 平衡评估
         */
        external fun getBalanceScore(arrayHRVData: IntArray): IntArray

        /***
         * 平衡评估状态
         */
        external fun getBalanceStatus(balanceValue: Int, stressReaction: Int, avgStress: Int): IntArray

        /***
         * 健康振幅
         */
        external fun getHealthPercent(healthScore: Int): Int

        /***
         * 健康指数
         */
        external fun getHealthScore(
            sleepScore: Float,
            activityIndex: Float,
            balanceValue: Int,
            stressReaction: Int
        ): Float

        /***
         * 健康状态
         */
        external fun getHealthStatus(healthScore: Int): Int
    }
}
