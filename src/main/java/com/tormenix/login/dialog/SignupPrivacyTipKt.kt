/*
 * Shows the signup privacy dialog after storing the entry-point Int under the key the dialog reads
 * back.
 */
@file:JvmName("SignupPrivacyTipKt")

package com.tormenix.login.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.tormenix.module.base.BaseDialogFragment

/**
 * A var: reassigning it changes the tag of later dialog events.
 */
var SPTDialogEventTypeName:String = "SignupPrivacyTip"
fun showSignupPrivacyTip(fragmentManager: FragmentManager, param: SPTDialogEventTypeParam){
    SignupPrivacyTip().apply {
        arguments = bundleOf("SignupPrivacyTip" to param.type)
        showDialogLossState(fragmentManager)
    }
}
