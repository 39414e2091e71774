/*
 * A closed set of one-off events covering login outcomes, toasts, loading indicator changes and
 * log messages; being sealed, a when over it can be exhaustive.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.WordCommandBean

sealed class SchemeEvent {
    object LoginInAuth : SchemeEvent()

    object AuthLoginRemind : SchemeEvent()

    /**
     * wordCommandBean defaults to null, so only the user is required.
     */
    data class MigrateLogin(val user: User, val wordCommandBean: WordCommandBean? = null) :
        SchemeEvent()

    data class AuthLoginSuc(val user: User, val questionnaire: Boolean) : SchemeEvent()

    data class ShowToast(val msg: String) : SchemeEvent()

    object ShowLoading : SchemeEvent()

    object HideLoading : SchemeEvent()
    data class AddLoadingMsg(val msg: String) : SchemeEvent()
    data class LogMsg(val msg: String) : SchemeEvent()

    object PointAccountDelete : SchemeEvent()

}
