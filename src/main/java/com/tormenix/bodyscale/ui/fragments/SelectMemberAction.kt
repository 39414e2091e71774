/*
 * These are the actions of the member selection screen: load the member list, or choose one User.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.database.daoEntity.User

sealed class SelectMemberAction {
    data object GetUserMemberList : SelectMemberAction()

    data class SelectedMember(val user: User) : SelectMemberAction()
}
