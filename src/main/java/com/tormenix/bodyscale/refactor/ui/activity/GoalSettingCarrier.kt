/*
 * Builds and starts intents for the goal setting carrier activity. Each one writes a carrier type
 * under the extra key that the activity reads to choose its first screen.
 */
package com.tormenix.bodyscale.refactor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerCarrier
import com.tormenix.common.manager.CarrierType

object GoalSettingCarrier {
    fun startGoalSettingCarrier(
        context: Context,
        carrierType: CarrierType = CarrierType.GoalManager,
        bundle: Bundle? = null,
    ) {
        context.startActivity(
            Intent(context, GoalSettingCarrierActivity::class.java).apply {
                putExtra("carrier_extra_name", carrierType.type)
                // The bundle's extras are merged after the carrier type, so a bundle that holds
                // the same key replaces the type set above.
                bundle?.also {
                    putExtras(it)
                }
            },
        )
    }

    fun startToGoalCompletesDetails(context: Context, goalCompleteBean: GoalCompleteBean) {
        context.startActivity(
            Intent(context, GoalSettingCarrierActivity::class.java).apply {
                putExtra("carrier_extra_name", CarrierType.GoalCompletedDetails.type)
                // The details bundle is built with the completed dialog source. The animation
                // variant below differs only in the carrier type it writes.
                putExtras(
                    GoalManagerCarrier.getDetailsBundle(
                        GoalManagerCarrier.SourceToDetails.CompletedDialog.type,
                        goalCompleteBean,
                    ),
                )
            },
        )
    }

    fun startToGoalCompletesAnimationDetails(context: Context, goalCompleteBean: GoalCompleteBean) {
        context.startActivity(
            Intent(context, GoalSettingCarrierActivity::class.java).apply {
                putExtra("carrier_extra_name", CarrierType.GoalCompletedDetailsAnimation.type)
                putExtras(
                    GoalManagerCarrier.getDetailsBundle(
                        GoalManagerCarrier.SourceToDetails.CompletedDialog.type,
                        goalCompleteBean,
                    ),
                )
            },
        )
    }
}
