package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel

sealed class Y002Action {
    /** Whether the page now shown is the guide's last one. */
    data class LastGuidePage(val isLast: Boolean) : Y002Action()

    /** The guide type from the fragment's arguments (0: the full guide). */
    data class GuideTypeAction(val type: Int) : Y002Action()
}

/**
 * State of the RY002 guide pager: the guide type and whether the last page is shown, which the
 * layout reads to switch its finish buttons.
 */
class Y002GuideViewModel(application: Application) :
    BaseIntentViewModel<Y002Action, Any>(application) {

    val type = MutableLiveData(0)

    val isLastPage = MutableLiveData(false)

    override suspend fun setIntentCase(action: Y002Action) {
        when (action) {
            is Y002Action.LastGuidePage -> isLastPage.postValue(action.isLast)
            is Y002Action.GuideTypeAction -> type.postValue(action.type)
        }
    }
}
