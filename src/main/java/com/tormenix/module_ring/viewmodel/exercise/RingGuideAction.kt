/*
 * Intents the ring guide view model accepts, currently only the pager-data request.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingGuideAction {

    /**
     * 获取ui数据
     */
    object GetTabVpData : RingGuideAction()

}
