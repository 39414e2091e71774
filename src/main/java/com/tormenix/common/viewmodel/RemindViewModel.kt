/*
 * Holds the reminder to show as LiveData, plus a feedback string read once from resources at
 * construction.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.R
import com.tormenix.module.base.BaseViewModel

class RemindViewModel(application: Application) : BaseViewModel(application) {
    val remindData = MutableLiveData<RemindInfo>()
    val feedback= getString(R.string.key_still_encounter)
}
