/*
 * Events the register-permit view model can emit. The objects carry no data, while the data
 * classes carry a dialog type, an int type or a UiIntent to pass on.
 */
package com.tormenix.login.viewmodel

import com.tormenix.login.dialog.SPTDialogEventTypeParam
import com.tormenix.module.enums.UiIntent

sealed class RegisterPermitEvent{

    data class ShowPrivacyDlg(val type: SPTDialogEventTypeParam) : RegisterPermitEvent()

    object StartUsageWeb : RegisterPermitEvent()

    object StartPolicyWeb : RegisterPermitEvent()

    object GotoLogin : RegisterPermitEvent()

    data class AutoAgreeNext(val type: Int) : RegisterPermitEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : RegisterPermitEvent()

}
