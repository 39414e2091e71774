/*
 * Defines the single intent AcquireBadgeViewModel accepts, which carries badge info.
 */
package com.tormenix.health.ui.dialogs

import com.tormenix.database.daoEntity.BadgeInfoConfig

sealed class AcquireBadgeAction {
    data class ReceiveBadgeInfo(val info:BadgeInfoConfig):AcquireBadgeAction()
}
