/*
 * Actions for the delete-account flow: log out a given user, or supply a validity time.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.database.daoEntity.User

sealed class DeleteAccountAction {
    data class LogOutAccount(val user: User) : DeleteAccountAction()
    data class GotValidityTime(val validity: Long) : DeleteAccountAction()
}
