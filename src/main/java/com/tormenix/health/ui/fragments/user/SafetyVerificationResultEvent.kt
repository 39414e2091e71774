/*
 * Single event carrying the result rows that a verification result screen displays.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.health.ui.adapters.SafetyVerificationResultBean

sealed class SafetyVerificationResultEvent {
    data class SetResultInfo(val result: List<SafetyVerificationResultBean>) :
        SafetyVerificationResultEvent()
}
