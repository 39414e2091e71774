/*
 * Actions sent about third-party state. Only SetThirdPartyState carries a value, the requested
 * Boolean; the others are singletons.
 */
package com.tormenix.health.ui.fragments

sealed class SwitchThirdAction {
    data class SetThirdPartyState(val newState: Boolean) : SwitchThirdAction()
    object ChangeThirdPartyState : SwitchThirdAction()
    object RefreshThirdPartyState : SwitchThirdAction()
    object getData : SwitchThirdAction()
    object CancelFitnessSync : SwitchThirdAction()
}
