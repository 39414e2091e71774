/*
 * Sealed set of UI requests: show a toast, show a loading indicator, or hide it.
 */
package com.tormenix.module.enums

sealed class UiIntent {
    class ShowToast(
        val msg: String,
        val showIconSuccess: Boolean? = null,
    ) : UiIntent()

    class ShowLoading(val canCancel: Boolean = true, val msg: String? = null) : UiIntent()

    object HideLoading : UiIntent()
}
