/*
 * Holds the only user action the guest-mode screen sends to its view model.
 */
package com.tormenix.login.temporary

sealed class TouristModeAction {
    object ConfirmTouristMode : TouristModeAction()
}
