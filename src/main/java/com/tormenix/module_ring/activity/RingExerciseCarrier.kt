/*
 * Opens the ring exercise screen through ARouter and passes an integer extra that tells it which
 * sub-page to start on.
 */
package com.tormenix.module_ring.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object RingExerciseCarrier {
    /**
     * 传递过来的参数名
     */
    const val RING_EXERCISE_CARRIER_EXTRA_NAME = "ringExerciseCarrierExtraName"

    enum class RingExerciseCarrierType(val type: Int) {
        ExercisePrepare(0),
        ExerciseSport(1)
    }

    fun startRingExerciseActivity(
        ringExerciseCarrierType: RingExerciseCarrierType = RingExerciseCarrierType.ExercisePrepare,
        bundle: Bundle? = null
    ) {
        // The bundle is attached first and the type is put after it, so the type overrides any key
        // in the bundle with the same name.
        ARouter.getInstance().build("/ring/RingExerciseActivity")
            .with(bundle)
            .withInt(RING_EXERCISE_CARRIER_EXTRA_NAME, ringExerciseCarrierType.type)
            .navigation()
    }
}
