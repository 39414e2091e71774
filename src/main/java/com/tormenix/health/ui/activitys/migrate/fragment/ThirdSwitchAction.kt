/*
 * Intents for the switch view model: toggle, refresh on resume, cancel sync after confirming.
 */
package com.tormenix.health.ui.activitys.migrate.fragment

sealed class ThirdSwitchAction {
    object ChangeThirdPartyState: ThirdSwitchAction()
    object RefreshThirdPartyState: ThirdSwitchAction()
    object CancelFitnessSync: ThirdSwitchAction()
}
