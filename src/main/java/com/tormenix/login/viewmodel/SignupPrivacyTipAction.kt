/*
 * Sealed action type whose single case carries a Context for span setup.
 */
package com.tormenix.login.viewmodel

import android.content.Context

sealed class SignupPrivacyTipAction {
    data class InitSpanData(val context: Context) : SignupPrivacyTipAction()
}
