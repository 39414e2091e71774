/*
 * Loads a user's earned badges and the full badge catalogue on an IO coroutine, then turns them
 * into one flat, typed list for a badge grid and emits it as an event. A GetUserAllBadge action
 * goes through setIntentCase to getUserAllBadge. That method fetches the earned data first and
 * emits the header. It then fetches the catalogue and passes both lists to dealBadgeAllData. A
 * loading skeleton may be emitted once while fetching. Any failure emits a toast and the empty
 * state.
 */
package com.tormenix.health.ui.fragments.badge

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.HealthBadgeFunction
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserBadgeData
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.badge.BadgeEmptyEntity
import com.tormenix.health.ui.adapters.badge.BadgeListEntity
import com.tormenix.health.ui.adapters.badge.BadgeViewType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.UiIntent
import kotlinx.coroutines.Job

class BadgeListViewModel(application: Application) : BaseIntentViewModel<BadgeListAction, BadgeListEvent>(application) {

    /**
     * Set with postValue because it is written from the IO coroutine; observers read it through
     * userHeader.
     */
    private val _userHeader = MutableLiveData<String>()

    val userHeader = _userHeader.asLiveData()
    val headerState = MutableLiveData(false)

    override suspend fun setIntentCase(action: BadgeListAction) {
        when (action) {
            is BadgeListAction.GetUserAllBadge -> getUserAllBadge(action.userInfo)
        }
    }

    private fun getUserAllBadge(userInfo: User): Job {
        return launchIO({
            // Tourist users get no events at all, not even the loading skeleton.
            if (userInfo.isTourists) return@launchIO
            var emptyAction: (() -> Unit)? = null

            // Loading skeleton, shown at most once before the real data arrives
            emptyAction = {
                val emptyList = arrayListOf<BadgeEmptyEntity>()

                emptyList.add(BadgeEmptyEntity(BadgeViewType.Title.type, 0))
                for (i in 0 until 6) {
                    emptyList.add(BadgeEmptyEntity(BadgeViewType.Badge.type, i))
                }

                emptyList.add(BadgeEmptyEntity(BadgeViewType.Line.type, 0))
                emptyList.add(BadgeEmptyEntity(BadgeViewType.Title.type, 0))
                for (i in 0 until 9) {
                    emptyList.add(BadgeEmptyEntity(BadgeViewType.Badge.type, i))
                }

                emitEvent(BadgeListEvent.ShowBadgeLoading(emptyList))
            }

            val dataManager = HealthBadgeFunction.getInstance()
            // Both fetches receive the same callback. Running emptyAction and then nulling it
            // means the 18-cell skeleton (title, 6 badges, line, title, 9 badges) is emitted at
            // most once, even if both calls trigger it.
            val badgeData = dataManager.getUserBadgeData(userInfo.id) { emptyAction?.let { it() }.also { emptyAction = null } }
            var badgeCount = 0
            // Counts earned entries across all condition codes; a null list adds zero.
            badgeData.forEach { badgeCount += it.obtainUserBadgeResList?.size ?: 0 }
            val avatar = userInfo.avatar
            _userHeader.postValue(avatar)
            emitEvent(BadgeListEvent.SetUserBadgeHeader(avatar!!, badgeCount, userInfo.gender))

            val badgeAllDataList = HealthBadgeFunction.getInstance().getRemoteBadgeConfig { emptyAction?.let { it() }.also { emptyAction = null } }
            LogUtils.v(badgeAllDataList, badgeData)
            if (badgeAllDataList.isEmpty()) {
                emitEvent(BadgeListEvent.ShowBadgeEmpty)
            } else {
                dealBadgeAllData(badgeAllDataList, badgeData)
            }
        }) {
            // Any failure in the block above shows a network-error toast and then switches the
            // list to its empty state.
            emitEvent(BadgeListEvent.HandoutIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup))), BadgeListEvent.ShowBadgeEmpty)
        }
    }

    /**
     * Marks a catalogue entry as earned when receivedList has its conditionCode and a result whose
     * key equals getConditionKey(), and copies that result's time. This changes the passed
     * BadgeInfoConfig objects themselves.
     */
    private fun dealBadgeAllData(badgeAllDataList: List<BadgeInfoConfig>, receivedList: List<UserBadgeData>) {
        val badgeDataList = arrayListOf<BadgeListEntity>()
        var index = 0

        // Sections are ordered by ascending badgeTypeSort. A Line separator goes before every
        // section except the first. Each title comes from the section's first entry, or "" if that
        // name is null.
        badgeAllDataList.groupBy { it.badgeTypeSort }
            .toList()
            .sortedBy { it.first }
            .forEach { data ->
                if (index != 0) {
                    badgeDataList.add(BadgeListEntity(BadgeViewType.Line))
                }

                badgeDataList.add(BadgeListEntity(BadgeViewType.Title, data.second.firstOrNull()?.badgeTypeName ?: ""))

                // Within a section, condition groups are ordered by ascending conditionSort, and
                // badges within a group by badgeSort.
                data.second.groupBy { it.conditionSort }
                    .toList()
                    .sortedBy { it.first }
                    .forEach { groupBadge ->
                        var badgeIndex = -1
                        groupBadge.second.sortedBy { it.badgeSort }.forEach {
                            receivedList.firstOrNull { data -> data.conditionCode == it.conditionCode }?.let { data ->
                                data.obtainUserBadgeResList?.firstOrNull { res -> it.getConditionKey() == res.key }?.let { res ->
                                    it.badgeStatus = true
                                    it.badgeGetTime = res.getBadgeTime
                                }
                            }
                            // badgeIndex starts at -1, so the first badge in each condition group
                            // gets 0; the same index is appended to the image URL.
                            badgeIndex++

                            badgeDataList.add(
                                BadgeListEntity(
                                    BadgeViewType.Badge,
                                    it.badgeName,
                                    it.getCurrentUrl() + badgeIndex,
                                    badgeIndex,
                                    it
                                )
                            )
                        }

                        // Pad with empty cells so each condition group fills complete rows of three
                        repeat(2 - badgeIndex % 3) {
                            // After n badges, badgeIndex is n-1. So 4 badges give 3 % 3 = 0 and
                            // two pads (6 cells), 5 badges give one pad, and 3 give none.
                            badgeDataList.add(BadgeListEntity(BadgeViewType.Badge))
                        }
                    }

                index++
            }

        // The whole grid goes out as a single event.
        emitEvent(BadgeListEvent.SetUserAllBadgeData(badgeDataList))
    }
}
