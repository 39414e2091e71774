/*
 * Events the set-password view model emits: UI intents, loading overlay show and hide, and going
 * back.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.module.enums.UiIntent

sealed class SetPasswordEvent {
    data class HandleUiIntent(
        val uiIntent: UiIntent
    ) : SetPasswordEvent()

    /**
     * canCancel defaults to true and msg to null when they are not given.
     */
    class ShowBlackLoading(
        val canCancel: Boolean = true,
        val msg: String? = null
    ) : SetPasswordEvent()

    object RouteBack : SetPasswordEvent()

    object HideBlackLoading : SetPasswordEvent()

}
