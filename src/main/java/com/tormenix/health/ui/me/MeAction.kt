/*
 * Closed set of five singleton actions, so a when over them needs no else.
 */
package com.tormenix.health.ui.me

sealed class MeAction {
    object RefreshUserInfo: MeAction()
    object GetActionData: MeAction()
    object GetRecentBadge: MeAction()
    object UpdateHistoryData: MeAction()
    object CheckCacheDataState : MeAction()
}
