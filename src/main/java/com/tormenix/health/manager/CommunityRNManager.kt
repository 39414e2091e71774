/*
 * Holds a shared ReactDelegate and a flag for whether adding the community panel succeeded.
 * clear() removes the community host from ReactHostManager only when the delegate exists, its root
 * view is already null and the flag is set. Every other branch just writes a tracking log and
 * leaves the host in place.
 */
package com.tormenix.health.manager

import com.facebook.react.ReactDelegate
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.constant.PanelTypeCategory

object CommunityRNManager {
    var sReactDelegate: ReactDelegate? = null
    var isPanelInitialized = false // 标志位，记录添加Panel是否成功

    fun clear() {
        if (sReactDelegate != null) {
            if (sReactDelegate?.reactRootView == null) {
                RnTrackingLog.startTracking("CommunityRNManager","clear()","sReactDelegate?.reactRootView 为空,Panel初始化成功标志:$isPanelInitialized" )
                if (isPanelInitialized) {
                    ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
                    // Resetting the flag means a second clear() logs instead of removing the host
                    // again.
                    isPanelInitialized = false
                } else {
                    RnTrackingLog.startTracking("CommunityRNManager","clear()","removeHost失败！isPanelInitialized为:$isPanelInitialized" )
                }
            } else {
                RnTrackingLog.startTracking("CommunityRNManager","clear()","sReactDelegate?.reactRootView 不为空" )
            }
        } else {
            RnTrackingLog.startTracking("CommunityRNManager","clear()","sReactDelegate 为空" )
        }
    }
}
