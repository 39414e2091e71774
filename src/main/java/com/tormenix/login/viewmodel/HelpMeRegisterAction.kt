/*
 * Closed set of inputs for a registration view model; object cases carry nothing, while data-class
 * cases carry a bundle or a boolean.
 */
package com.tormenix.login.viewmodel

import android.os.Bundle

sealed class HelpMeRegisterAction {
    /**
     * The bundle is nullable, so handlers must cope with missing arguments.
     */
    data class ParseArguments(val arguments: Bundle?) : HelpMeRegisterAction()
    object GetCountryList : HelpMeRegisterAction()
    object RegisterAccount : HelpMeRegisterAction()
    object ChangeConfirmType : HelpMeRegisterAction()
    object ChangePwdType : HelpMeRegisterAction()
    data class KeyboardStateChange(val state: Boolean) : HelpMeRegisterAction()
    data class ConfirmEtFocus(val state: Boolean) : HelpMeRegisterAction()
    data class PasswordEtFocus(val state: Boolean) : HelpMeRegisterAction()
}
