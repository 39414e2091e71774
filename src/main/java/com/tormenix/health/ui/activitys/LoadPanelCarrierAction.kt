/*
 * Intents for LoadPanelCarrierViewModel. DealEvent carries an EventBus EventBean forwarded by the
 * activity.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.module.entity.EventBean

sealed class LoadPanelCarrierAction {
    //原生事件回调
    data class DealEvent(val eventBean: EventBean): LoadPanelCarrierAction()
}
