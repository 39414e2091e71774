/*
 * Shows a React Native panel whose host ReactHostManager keeps under the friend panel's name. The
 * delegate reuses that host, or creates one from the intent's path extra when none exists, and
 * onDestroy removes it so the next launch builds a fresh host.
 */
package com.tormenix.health.rn

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.module.constant.PanelTypeCategory

/**
 * Friends panel (/app/FriendRnActivity, PanelTypeCategory.PANEL_TYPE_FRIEND): its React Native
 * bundle from the "panel_rn_path" extra, or the bundled one when none is given.
 */
class FriendRnActivity : ReactActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null instead of savedInstanceState, so the superclass starts without saved state.
        super.onCreate(null)
    }

    override fun getMainComponentName(): String {
        // Must match the component name the bundle registers.
        return "tormenixHealthPlus"
    }

    override fun onDestroy() {
        super.onDestroy()
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_FRIEND.panelName)
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return object : ReactActivityDelegate(this, mainComponentName) {
            override fun getReactNativeHost(): ReactNativeHost {
                // When the extra is absent the path is null, and the !! throws
                // NullPointerException if the manager returns no host.
                return ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_FRIEND.panelName)
                    ?: ReactHostManager.getInstance().createHostInfoByPanelName(
                        PanelTypeCategory.PANEL_TYPE_FRIEND.panelName,
                        this@FriendRnActivity.intent?.getStringExtra("panel_rn_path")
                    )!!
            }
        }
    }
}
