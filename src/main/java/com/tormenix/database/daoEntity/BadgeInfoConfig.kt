/*
 * Holds one badge's display state. applyBadgeInfo copies in the badge type fields and the badge
 * details, but it leaves the earned flag and the earned time unchanged. Each getCurrent method and
 * getActionName switch on badgeStatus. They pick the obtained or not-obtained version of the icon
 * URL, description, background resource or action label. getActionState decides whether any action
 * is available at all.
 */
package com.tormenix.database.daoEntity

import com.blankj.utilcode.util.StringUtils
import com.tormenix.database.R
import com.tormenix.database.api.bean.BadgeInfo
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module.utils.TimeUtilsKt

import java.io.Serializable

/**
 * 勋章状态
 */
class BadgeInfoConfig : Serializable, DialogInfoTag {

    var id: Int = 0

    var languageCode: String = ""

    var badgeStatus: Boolean = false // 勋章状态：true-已获得；false-未获得

    var badgeGetTime: Long = 0

    var badgeTypeId: Long = 0L

    var badgeTypeCode: String = ""

    var badgeTypeName: String = ""

    var badgeTypeSort: Int = 0

    var badgeDescNotObtained: String = "" // 徽章未获得状态文案

    var badgeDescObtained: String = "" // 徽章已获得状态文案

    var guidePath: String = "" // 跳转页面
    var guidePathName: String? = null // 跳转页面名称

    var badgeId: Long = 0L

    var badgeName: String = ""

    var badgeSort: Int = 0

    var badgeUrlNotObtained: String = "" // 徽章未获取到-图标链接

    var badgeUrlObtained: String = "" // 徽章已获取到-图标链接

    var conditionCode: String = ""

    var conditionName: String = ""

    var conditionNum = 0 // 条件数量

    var conditionSort = 0

    var updateTimestamp: Long = 0L // 更新时间戳

    var businessCode:String? = null

    /**
     * Type fields are always overwritten. Badge fields are copied only when badgeInfo is non-null,
     * so a null leaves them with whatever they held before. Returns this for chaining.
     */
    fun applyBadgeInfo(
        mLanguageCode: String,
        mBadgeTypeId: Long, mBadgeTypeCode: String,
        mBadgeTypeName: String, mBadgeTypeSort: Int,
        badgeInfo: BadgeInfo?
    ): BadgeInfoConfig {
        languageCode = mLanguageCode
        badgeTypeId = mBadgeTypeId
        badgeTypeCode = mBadgeTypeCode
        badgeTypeName = mBadgeTypeName
        badgeTypeSort = mBadgeTypeSort
        badgeInfo?.apply {
            this@BadgeInfoConfig.badgeDescNotObtained = this.badgeDescNotObtained
            this@BadgeInfoConfig.badgeDescObtained = this.badgeDescObtained
            this@BadgeInfoConfig.badgeName = this.badgeName
            this@BadgeInfoConfig.badgeSort = this.badgeSort
            badgeId = this.id
            this@BadgeInfoConfig.badgeUrlNotObtained = this.badgeUrlNotObtained
            this@BadgeInfoConfig.badgeUrlObtained = this.badgeUrlObtained
            this@BadgeInfoConfig.conditionCode = this.conditionCode
            this@BadgeInfoConfig.conditionName = this.conditionName
            this@BadgeInfoConfig.conditionNum = this.conditionNum
            this@BadgeInfoConfig.conditionSort = this.conditionSort
            guidePath = this.guidePathAndroid
            this@BadgeInfoConfig.guidePathName = this.guidePathName
            this@BadgeInfoConfig.updateTimestamp = this.updateTimestamp
            this@BadgeInfoConfig.businessCode = this.businessCode
        }
        return this
    }

    fun getCurrentUrl() = if (badgeStatus) badgeUrlObtained else badgeUrlNotObtained

    fun getCurrentDes() = if (badgeStatus) badgeDescObtained else badgeDescNotObtained

    /**
     * Returns a mipmap resource id when obtained but a color resource id otherwise, so callers
     * must handle both kinds.
     */
    fun getCurrentBack() = if (badgeStatus) R.mipmap.bg_badge else R.color.color_f7f7f7

    fun getConditionKey(): String {
        // For example, conditionCode "run" and conditionNum 5 give "run_5", and a fresh instance
        // gives "_0".
        return "${conditionCode}_$conditionNum"
    }

    fun getActionName(): String = StringUtils.getString(
        if (badgeStatus) {
            R.string.key_share1
        } else {
            R.string.key_to_earn
        }
    )

    /**
     * true-可继续操作（分享按钮/点亮需前往子页面）
     */
    fun getActionState(): Boolean {
        // False only for an unearned badge whose guidePath is empty, meaning there is no page to
        // go to for earning it.
        return badgeStatus || guidePath.isNotEmpty()
    }

    fun getTime(): String { // 获取时间
        // Times of 1000 or less, including the default 0, count as unset and produce an empty
        // string.
        return if (badgeGetTime > 1000) {
            TimeUtilsKt.getDataTimeBySystem(badgeGetTime)
        } else {
            ""
        }
    }


}
