/*
 * Holds the title and content shown by a tip view and exposes them read-only. The single action
 * replaces both values at once.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class CommonTipViewModel(application: Application) : BaseIntentViewModel<CommonTipAction, CommonTipEvent>(application) {
    private var _titleAndContent = MutableLiveData<Pair<String, String>>()
    val titleAndContent: LiveData<Pair<String, String>> = asLiveData(_titleAndContent)
    override suspend fun setIntentCase(action: CommonTipAction) {
        when (action) {
            is CommonTipAction.DisposeTitleAndContent -> {
                // Nulls become empty strings, so observers always get two non-null values. Setting
                // value, not postValue, means this must run on the main thread.
                _titleAndContent.value =
                    Pair(action.title ?: "", action.content ?: "")
            }
        }
    }

}
