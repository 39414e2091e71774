/*
 * Defines the six actions of the general settings screen, each a singleton object that carries no
 * data.
 */
package com.tormenix.health.ui.fragments

sealed class GeneralSettingsAction {
    object GetUserActions : GeneralSettingsAction()
    object RefreshRobotState : GeneralSettingsAction()
    object RefreshSyncDataState : GeneralSettingsAction()
    object ChangeRobotState : GeneralSettingsAction()
    object SyncUserData : GeneralSettingsAction()
    object UserSignOut : GeneralSettingsAction()
}
