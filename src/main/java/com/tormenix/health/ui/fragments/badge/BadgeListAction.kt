/*
 * Holds the badge list's single action, which carries the User whose badges are requested.
 */
package com.tormenix.health.ui.fragments.badge

import com.tormenix.database.daoEntity.User

sealed class BadgeListAction {
    data class GetUserAllBadge(val userInfo: User) : BadgeListAction()
}
