/*
 * Intents for the third-party detail screen. They cover argument parsing, navigation-bar alpha and
 * a minimum height, plus building a share image or a bitmap from a root view.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import android.view.View

sealed class ThirdPartDetailAction {
    data class ParseArguments(val arguments: Bundle?) : ThirdPartDetailAction()
    data class SetNavAlpha(val alpha: Float) : ThirdPartDetailAction()
    data class SetMinHeight(val minHeight: Int) : ThirdPartDetailAction()
    /**
     * The flags pick between saving to the album and sharing to a third party.
     */
    data class GenerateSharedImage(val saveAlbum: Boolean, val isSharedThird: Boolean) : ThirdPartDetailAction()
    data class GenerateSharedBitmap(val rootView: View) : ThirdPartDetailAction()
}
