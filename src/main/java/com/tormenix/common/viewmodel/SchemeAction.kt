/*
 * Sealed set of scheme-screen intents: parse a nullable Uri, toggle or relabel loading, start auth
 * login, or exit the app.
 */
package com.tormenix.common.viewmodel

import android.net.Uri

sealed class SchemeAction {

    data class ParseData(val data: Uri?) : SchemeAction()

    data class EditLoadingVisibility(val show: Boolean) : SchemeAction()

    data class EditLoadingMsg(val msg: String) : SchemeAction()

    object AuthLogin : SchemeAction()

    object ExitApp : SchemeAction()

}
