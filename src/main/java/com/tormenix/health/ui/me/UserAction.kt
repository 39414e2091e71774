/*
 * Closed set of four argument-free actions, each a singleton object.
 */
package com.tormenix.health.ui.me

sealed class UserAction {
    object GetActionData : UserAction()
    object RefreshUserInfo : UserAction()
    object CheckCacheDataState : UserAction()
    object UpdateHistoryData : UserAction()
}
