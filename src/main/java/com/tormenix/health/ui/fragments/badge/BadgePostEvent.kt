/*
 * Events the view model emits once a share image is saved; each carries the saved file.
 */
package com.tormenix.health.ui.fragments.badge

import java.io.File

sealed class BadgePostEvent
{
    data class ShareBadgeToCommunity(val saveFile: File, val businessCode: String) : BadgePostEvent()
    data class ShareBadgeToOther(val saveFile: File) : BadgePostEvent()
}
