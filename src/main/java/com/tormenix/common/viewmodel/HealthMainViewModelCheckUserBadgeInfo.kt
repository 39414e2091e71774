/*
 * Asks HealthBadgeFunction which badges the logged-in user qualifies for and keeps only the
 * community ones. It posts the one with the highest badgeSort to _communityBadgeInfo, first
 * loading its obtained image at a 180 dp size when an activity exists.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.functions.HealthBadgeFunction
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.module.utils.MMKVUtils

class HealthMainViewModelCheckUserBadgeInfo(
    private val infoList: List<BadgeCheckInfo>,
    private val model: HealthMainViewModel
) {
    suspend fun run() {
        var conformBadge: BadgeInfoConfig? = null
        // The stored id must be numeric, or toLong throws NumberFormatException.
        val userid = MMKVUtils.getString("login_user_id").toLong()
        val conformBadgeList: List<BadgeInfoConfig>? =
            HealthBadgeFunction.getInstance().checkUserConformBadge(userid, infoList)
        if (!conformBadgeList.isNullOrEmpty()) {
            val conformBadgeList1 = conformBadgeList.filter { it.badgeTypeCode == "community" }
            // Newest first, so the most recent badge wins among equal sort values
            val conformBadgeListSort = conformBadgeList1.sortedBy { -it.badgeGetTime }
            // Ties keep the first maximum, so with sorts 3, 5 and 5 the newer 5 wins; if there are
            // no community badges, nothing is posted.
            conformBadgeListSort.maxByOrNull { it.badgeSort }?.let { conformBadge = it }
            conformBadge?.let { badge ->
                val activity = ActivityUtils.getTopActivity()
                // Without an activity the badge is still posted, with its URL unchanged.
                if (activity == null) {
                    model._communityBadgeInfo.postValue(badge)
                    return
                }
                // A null path from loadImagePath keeps the original URL.
                badge.badgeUrlObtained = model.loadImagePath(activity, badge.badgeUrlObtained, ConvertUtils.dp2px(180f))
                    ?: badge.badgeUrlObtained
                model._communityBadgeInfo.postValue(badge)
            }
        }
    }
}
