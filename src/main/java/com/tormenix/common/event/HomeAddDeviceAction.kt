package com.tormenix.common.event

/**
 * Sends AddNewDevice. Does nothing while stateViewModel is null.
 */
class HomeAddDeviceAction(
    private val fragment: HomeFragment
) : ()->Unit {
    override fun invoke() {
        fragment.stateViewModel?.disposeIntent(HomeAction.AddNewDevice)
    }
}
