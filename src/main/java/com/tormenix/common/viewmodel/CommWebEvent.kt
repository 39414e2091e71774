/*
 * Events CommWebViewModel emits: a URL to load, or a back press.
 */
package com.tormenix.common.viewmodel

sealed class CommWebEvent {
    data class LoadingUrl(val url:String):CommWebEvent()

    object BackClick:CommWebEvent()
}
