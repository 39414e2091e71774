/*
 * Zero-argument callback that sends the AddNewDevice intent to the fragment's state view model,
 * doing nothing when that model is null.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeFragment

class HomeAddDeviceAction(
    private val fragment: HomeFragment
) : ()->Unit {
    override fun invoke() {
        fragment.stateViewModel?.disposeIntent(HomeAction.AddNewDevice)
    }
}
