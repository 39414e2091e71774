/*
 * Intents that a detail screen sends to its view model: read the screen's arguments, set the nav
 * bar alpha, set a minimum height, and produce a share bitmap or image.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import android.view.View

sealed class CsThirdPartDetailAction {

    data class ParseArguments(val arguments:Bundle?):CsThirdPartDetailAction()

    data class SetNavAlpha(val alpha:Float):CsThirdPartDetailAction()

    data class SetMinHeight(val minHeight:Int):CsThirdPartDetailAction()


    //生成分享的view
    data class GenerateSharedBitmap(val rootView: View):CsThirdPartDetailAction()

    data class  GenerateSharedImage(val saveAlbum:Boolean,val isSharedThird:Boolean):CsThirdPartDetailAction()
}
