/*
 * Wraps the screen's arguments Bundle, which may be null, as a request.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle

sealed class SafetyVerificationResultAction {
    data class GetBundleInfo(val bundle: Bundle?) : SafetyVerificationResultAction()
}
