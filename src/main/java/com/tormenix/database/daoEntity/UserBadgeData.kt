/*
 * Holds one user's badge progress. applyBadgeData fills it from a BadgeRes and returns the same
 * instance, so calls can be chained.
 */
package com.tormenix.database.daoEntity

import com.tormenix.database.api.bean.BadgeRes

class UserBadgeData {
    var id: Int = 0
    var userId: Long = 0
    var badgeTypeId: Long = 0
    var badgeTypeCode: String = ""
    var conditionCode: String = ""
    var count: Int = 0
    var lastTime: Long = 0
    var obtainUserBadgeResList: List<ObtainUserBadgeRes>? = null
    /**
     * Leaves id unchanged and stores a null updateTime as 0L. conditionCode, count and the
     * obtained list are taken straight from mBadgeRes.
     */
    fun applyBadgeData(mUserId : Long, mBadgeTypeId : Long, mBadgeTypeCode : String, updateTime : Long?, mBadgeRes : BadgeRes) : UserBadgeData{
        this.userId = mUserId
        this.badgeTypeId = mBadgeTypeId
        this.badgeTypeCode = mBadgeTypeCode
        this.conditionCode = mBadgeRes.conditionCode
        this.count = mBadgeRes.count
        this.lastTime = updateTime?:0L
        this.obtainUserBadgeResList = mBadgeRes.obtainUserBadgeResList
        return this
    }
}
