/*
 * Intents the fragment sends its view model: load members or choose one.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.database.daoEntity.User

sealed class AllocatedDataAction {
    object GetUserMemberList : AllocatedDataAction()
    data class SelectedMember(val user: User) : AllocatedDataAction()
}
