/*
 * Holds the badge shown on the detail screen. A SetBadgeInfo action posts its badge into private
 * mutable LiveData, which is exposed read-only as badgeDetailInfo.
 */
package com.tormenix.health.ui.fragments.badge

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class BadgeDetailViewModel(application: Application) :
    BaseIntentViewModel<BadgeDetailAction, BadgeDetailEvent>(application) {

    private val _badgeDetailInfo: MutableLiveData<BadgeInfoConfig> = MutableLiveData()
    /**
     * Read by the fragment's config to decide where routeBadgePage goes.
     */
    val badgeDetailInfo: LiveData<BadgeInfoConfig> = asLiveData(_badgeDetailInfo)

    override suspend fun setIntentCase(action: BadgeDetailAction) {
        when (action) {
            is BadgeDetailAction.SetBadgeInfo -> {
                // postValue applies the value on the main thread later, so badgeDetailInfo.value
                // can still be null right after this call.
                _badgeDetailInfo.postValue(action.badgeInfo)
            }
        }
    }

}
