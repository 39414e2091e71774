/*
 * Actions for the badge post screen: saving a captured view to the album or sharing it, and
 * supplying the user and badge shown.
 */
package com.tormenix.health.ui.fragments.badge

import android.view.View
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.User

sealed class BadgePostAction {

    data class SaveShareImage(val shareView: View, val save2Album: Boolean, val type: Int) :
        BadgePostAction()

    data class SetUserInfo(val user: User) : BadgePostAction()

    data class SetBadgeInfo(val badgeInfo: BadgeInfoConfig) : BadgePostAction()
}
