/*
 * Holds a tip's title and content as one LiveData pair, set from the DisposeTitleAndContent
 * action.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class CommonTipViewModel(application: Application) :
    BaseIntentViewModel<CommonTipAction, CommonTipEvent>(application) {

    private var _titleAndContent = MutableLiveData<Pair<String, String>>()
    val titleAndContent = _titleAndContent.asLiveData()

    override suspend fun setIntentCase(action: CommonTipAction) {
        when (action) {
            is CommonTipAction.DisposeTitleAndContent -> {
                // Null parts become empty strings, so observers get two non-null strings, title
                // first.
                _titleAndContent.value = Pair(action.title ?: "", action.content ?: "")
            }
        }
    }


}
