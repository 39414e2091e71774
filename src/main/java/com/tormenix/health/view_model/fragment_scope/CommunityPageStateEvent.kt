/*
 * Sealed events for a community page: two stateless signals and a toast carrying its message text.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class CommunityPageStateEvent {

    object CheckPanelState : CommunityPageStateEvent()
    object RetryLoadCommunity : CommunityPageStateEvent()
    data class ShowToast(val msg: String) : CommunityPageStateEvent()
}
