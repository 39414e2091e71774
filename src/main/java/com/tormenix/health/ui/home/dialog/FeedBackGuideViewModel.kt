/*
 * View model for the feedback guide dialog; its action handler has an empty body, so it keeps no
 * state.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class FeedBackGuideViewModel(application: Application) :
    BaseIntentViewModel<FeedBackGuideAction, FeedBackGuideEvent>(application) {

    override suspend fun setIntentCase(action: FeedBackGuideAction) {

    }
}
