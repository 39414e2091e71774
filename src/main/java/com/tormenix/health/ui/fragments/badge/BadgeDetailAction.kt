/*
 * Holds the single action, which hands a badge's configuration to the detail view model.
 */
package com.tormenix.health.ui.fragments.badge

import com.tormenix.database.daoEntity.BadgeInfoConfig

sealed class BadgeDetailAction {
    data class SetBadgeInfo(
        val badgeInfo: BadgeInfoConfig
    ) : BadgeDetailAction()
}
