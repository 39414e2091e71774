/*
 * Holds the badge shown by AcquireBadgeDialog. setIntentCase handles ReceiveBadgeInfo by posting
 * the info to a private MutableLiveData, which is exposed read-only as currentBadgeInfo.
 */
package com.tormenix.health.ui.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class AcquireBadgeViewModel(application: Application)
    : BaseIntentViewModel<AcquireBadgeAction, AcquireBadgeEvent>(application) {

    private val _currentBadgeInfo = MutableLiveData<BadgeInfoConfig>()
    val currentBadgeInfo: LiveData<BadgeInfoConfig> = _currentBadgeInfo.asLiveData()

    override suspend fun setIntentCase(action: AcquireBadgeAction) {
        when(action){
            is AcquireBadgeAction.ReceiveBadgeInfo ->{
                // postValue hands the value to the main thread later, so a read of value right
                // after this may still see the old badge.
                _currentBadgeInfo.postValue(action.info)
            }
        }
    }
}
