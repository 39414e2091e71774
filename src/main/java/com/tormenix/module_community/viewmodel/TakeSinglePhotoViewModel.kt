/*
 * Ties BaseIntentViewModel to the single-photo action and event types. It reacts to no action
 * because setIntentCase has an empty body.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class TakeSinglePhotoViewModel(application: Application) :
    BaseIntentViewModel<TakeSinglePhotoAction, TakeSinglePhotoEvent>(application) {

    override suspend fun setIntentCase(action: TakeSinglePhotoAction) {

    }

}
