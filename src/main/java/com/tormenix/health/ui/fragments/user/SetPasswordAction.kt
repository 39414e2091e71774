/*
 * Actions the set-password screen sends to its view model, from reading arguments to submitting
 * the password.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle

sealed class SetPasswordAction {
    data class ParseArguments(val arguments: Bundle?) : SetPasswordAction()

    object ChangePwdType : SetPasswordAction()

    object SetPwd : SetPasswordAction()

    data class PasswordEtFocus(val state: Boolean) : SetPasswordAction()
}
