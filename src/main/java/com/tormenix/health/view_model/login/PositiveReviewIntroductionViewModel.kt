/*
 * Gives the introduction screen a confirm flag that starts enabled; setIntentCase does nothing
 * because no actions exist.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel

class PositiveReviewIntroductionViewModel(application: Application): BaseIntentViewModel<PositiveReviewIntroductionAction, PositiveReviewIntroductionEvent>(application) {

    val confirmIsEnable = MutableLiveData(true)


    override suspend fun setIntentCase(action: PositiveReviewIntroductionAction) {
    }
}
