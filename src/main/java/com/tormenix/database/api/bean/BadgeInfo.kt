/*
 * Describes one badge, its earning condition and its images, and turns it into a BadgeInfoConfig
 * for a given language.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.BadgeInfoConfig
import java.io.Serializable

data class BadgeInfo(
    val badgeDescNotObtained: String,
    val badgeDescObtained: String,
    val badgeName: String,
    val badgeSort: Int,
    val badgeTypeCode: String,
    val badgeTypeId: Long,
    val badgeUrlNotObtained: String,
    val badgeUrlObtained: String,
    val conditionCode: String,
    val conditionName: String,
    val conditionNum: Int,
    val conditionSort: Int,
    val getBadge: Int?,
    val getBadgeTime: Long?,
    val guidePathAndroid: String,
    val guidePathIos: String,
    val guidePathName: String?,
    val id: Long,
    val status: String?,
    val updateTimestamp: Long,
    val businessCode: String? = null
) : Serializable{
    /**
     * Fills the config through applyBadgeInfo with this bean, then sets the obtained status and
     * the obtained time.
     */
    fun toBadgeConfig(languageCode: String): BadgeInfoConfig {
        val config = BadgeInfoConfig().applyBadgeInfo(
            languageCode, badgeTypeId, badgeTypeCode, badgeName, badgeSort,
            this
        )
        // Only the exact string "1" counts as obtained; null or any other value gives false.
        config.badgeStatus = (status == "1")
        // A null getBadgeTime is stored as 0L.
        config.badgeGetTime = getBadgeTime ?: 0L
        return config
    }
}
