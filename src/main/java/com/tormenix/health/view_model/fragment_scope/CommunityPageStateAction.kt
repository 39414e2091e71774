/*
 * Sealed set of actions for a community page: stateless singleton commands, plus data cases
 * carrying a panel state, a nullable push bean or an event bean.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.module.entity.EventBean

sealed class CommunityPageStateAction {
    object CheckCommunityEnable : CommunityPageStateAction()
    /**
     * rnBundle defaults to null, so callers may pass only the panel state.
     */
    data class ChangeState(
        val panelState: PanelState, val rnBundle: String? = null
    ) : CommunityPageStateAction()

    data class ChangePushDataBean(val pushEventBean: PushEventBean?) : CommunityPageStateAction()
    object UserRetry : CommunityPageStateAction()
    object ClearState : CommunityPageStateAction()
    data class DealEvent(val event: EventBean) : CommunityPageStateAction()
}
