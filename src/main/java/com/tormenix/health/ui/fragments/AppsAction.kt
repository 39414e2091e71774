/*
 * Requests the apps screen sends to its view model; the fragment below dispatches GetApps on each
 * resume.
 */
package com.tormenix.health.ui.fragments

sealed class AppsAction {
    object GetFitnessState : AppsAction()
    data class OpenAppState(val state: Boolean) : AppsAction()
    data class ThirdAction(val thirdAppName:String):AppsAction()
    object CancelFitnessSync:AppsAction()
    object GetApps:AppsAction()
}
