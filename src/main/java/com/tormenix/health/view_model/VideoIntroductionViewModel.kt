/*
 * Binds VideoIntroductionAction and VideoIntroductionEvent to BaseIntentViewModel and overrides
 * its suspend setIntentCase hook for that action type.
 */
package com.tormenix.health.view_model

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class VideoIntroductionViewModel(app: Application) :
    BaseIntentViewModel<VideoIntroductionAction, VideoIntroductionEvent>(app) {
    override suspend fun setIntentCase(action: VideoIntroductionAction) {

    }
}
