/*
 * Records a skip-guide event only when the skipped guide is the home-page quick-log add guide;
 * skips of any other guide are ignored.
 */
package com.tormenix.health

import com.tormenix.common.guide.SkipClickListener
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.utils.firebaseEvents.GuideType
import com.tormenix.common.utils.firebaseEvents.SkipGuideType

class HealthMainConfigShowGuideSkipClickListener : SkipClickListener {
    override fun onSkipClick(any: Any) {
        // Uses equals, so the argument must equal that GuideType value itself.
        if (any == GuideType.HOME_PAGE_QUICK_LOG_ADD) {
            CaloriesGoalsEvents.setSkipGuideEvent(SkipGuideType.SKIP_HOME_PAGE_QUICK_LOG_ADD)
        }
    }
}
