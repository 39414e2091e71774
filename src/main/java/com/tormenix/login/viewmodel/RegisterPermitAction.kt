/*
 * Two register-permit actions: set up the view with a Context, or agree to privacy by type.
 */
package com.tormenix.login.viewmodel

import android.content.Context

sealed class RegisterPermitAction {

    data class InitView(val context: Context) : RegisterPermitAction()

    data class AgreePrivacy(val type: Int) : RegisterPermitAction()

}
