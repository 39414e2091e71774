/*
 * Events the registration view model sends to the fragment, covering web pages, toasts,
 * navigation, loading state and success.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.database.daoEntity.User

sealed class SubuserRegisterEvent{
    object StartPolicyWeb:SubuserRegisterEvent()
    object StartUsageWeb:SubuserRegisterEvent()
    data class ShowToast(val msg:String): SubuserRegisterEvent()
    object RouteLogin:SubuserRegisterEvent()
    /**
     * The fragment forwards user and sendTime as navigation arguments to the check page.
     */
    data class RouteCheckPage(val user: User,val sendTime:Long):SubuserRegisterEvent()
    object ShowLoading : SubuserRegisterEvent()
    object SubUserSuccess: SubuserRegisterEvent()
    object HideLoading : SubuserRegisterEvent()
}
