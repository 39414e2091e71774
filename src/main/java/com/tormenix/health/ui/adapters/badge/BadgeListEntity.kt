/*
 * Wraps one badge-list row; itemType comes from the view type's integer code, so a multi-type
 * adapter picks the row's layout from it.
 */
package com.tormenix.health.ui.adapters.badge

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.database.daoEntity.BadgeInfoConfig

data class BadgeListEntity(
    val badgeViewType: BadgeViewType,
    val info: String = "",
    val transitionName: String = "",
    val viewIndex: Int = 0,
    val badgeInfo: BadgeInfoConfig? = null
) : MultiItemEntity {
    override val itemType: Int = badgeViewType.type
}
