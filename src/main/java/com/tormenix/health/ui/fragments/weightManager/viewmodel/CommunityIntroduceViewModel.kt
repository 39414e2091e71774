/*
 * Binds the community intro's empty action and event types to BaseIntentViewModel; setIntentCase
 * handles no action and does nothing.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class CommunityIntroduceViewModel(appContext: Application) :
    BaseIntentViewModel<CommunityIntroduceAction, CommunityIntroduceEvent>(appContext) {

    override suspend fun setIntentCase(action: CommunityIntroduceAction) {
    }

}
