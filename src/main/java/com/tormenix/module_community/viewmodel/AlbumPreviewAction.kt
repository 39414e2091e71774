/*
 * Actions that the album preview view model handles: a selected photo path, the screen's argument
 * bundle and a next-state flag.
 */
package com.tormenix.module_community.viewmodel

import android.os.Bundle

sealed class AlbumPreviewAction {
    data class SetLastSelectInfo(val albumPhotoInfo: String?):AlbumPreviewAction()

    data class ParseArgument(val arguments: Bundle?):AlbumPreviewAction()

    data class SetNextState(val state:Boolean):AlbumPreviewAction()
}
