/*
 * Closed set of inputs the change-password screen sends to setIntentCase; the object cases carry
 * no data because the ViewModel reads its own fields.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle

sealed class ChangePwdAction {
    data class ParseArguments(val arguments: Bundle?) : ChangePwdAction()

    object ChangePwd : ChangePwdAction()
    object ChangePwdType : ChangePwdAction()
    object ChangePwdNewType : ChangePwdAction()

    data class PasswordEtFocus(val state: Boolean) : ChangePwdAction()
    data class PasswordNewEtFocus(val state: Boolean) : ChangePwdAction()
}
