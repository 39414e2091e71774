/*
 * Skip-click listener that maps a home calories guide key to its matching SkipGuideType and logs
 * it through CaloriesGoalsEvents.
 */
package com.tormenix.common.event

import com.tormenix.common.guide.SkipClickListener
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.GuideType
import com.tormenix.common.utils.firebaseEvents.SkipGuideType

class HomeConfigSkipClickListener : SkipClickListener {
    override fun onSkipClick(key: Any) {
        // Only the card and intake steps are mapped; HOME_PAGE_CALORIES_BURN or any other key
        // falls through the when and logs nothing.
        when (key) {
            GuideType.HOME_PAGE_CALORIES_CARD -> CaloriesGoalsEvents.setSkipGuideEvent(SkipGuideType.SKIP_HOME_PAGE_CALORIES_CARD)
            GuideType.HOME_PAGE_CALORIES_INTAKE -> CaloriesGoalsEvents.setSkipGuideEvent(SkipGuideType.SKIP_HOME_PAGE_CALORIES_INTAKE)
        }
    }
}
