/*
 * Guide next-step listener that logs a guide event through CaloriesGoalsEvents for the three home
 * calories guide steps. Any other key, including non-GuideType objects, matches no branch and is
 * ignored.
 */
package com.tormenix.common.event

import com.tormenix.common.guide.onNextListener
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.GuideType

class HomeConfigNextListener : onNextListener {
    override fun onNext(key: Any) {
        // Each branch passes on the constant it matched, so HOME_PAGE_CALORIES_BURN is logged as
        // HOME_PAGE_CALORIES_BURN.
        when (key) {
            GuideType.HOME_PAGE_CALORIES_CARD -> CaloriesGoalsEvents.setGuideEvent(GuideType.HOME_PAGE_CALORIES_CARD)
            GuideType.HOME_PAGE_CALORIES_INTAKE -> CaloriesGoalsEvents.setGuideEvent(GuideType.HOME_PAGE_CALORIES_INTAKE)
            GuideType.HOME_PAGE_CALORIES_BURN -> CaloriesGoalsEvents.setGuideEvent(GuideType.HOME_PAGE_CALORIES_BURN)
        }
    }
}
