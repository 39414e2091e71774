/*
 * Outcomes the review view model emits: open feedback detail, open feedback home, or close the
 * dialog.
 */
package com.tormenix.common.dialog.viewmodel

sealed class ReviewEvent {
    data class RouteToFeedBackDetailPage(
        val deviceId: Int,
        val deviceName: String
    ) : ReviewEvent()

    object RouteToFeedBackHome : ReviewEvent()
    object DismissDialog : ReviewEvent()
}
