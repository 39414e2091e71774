/*
 * Defines the closed set of inputs a page view model's intent handler accepts, some bare signals
 * and some carrying panel, banner or push data.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.common.firebasePush.PushEventBean
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.database.api.bean.BannerData
import com.tormenix.module.entity.EventBean

sealed class PageStateAction {
    object UserRetry : PageStateAction()

    object ClearState : PageStateAction()

    data class DealEvent(val event: EventBean) : PageStateAction()
    /**
     * Leaving rnBundle out stores null as the bundle alongside the new panel state.
     */
    data class ChangeState(val panelState: PanelState, val rnBundle: String? = null) :
        PageStateAction()

    data class ReceiveBannerData(val bannerData: BannerData) : PageStateAction()
    data class ChangePushDataBean(val pushEventBean: PushEventBean?) : PageStateAction()
}
