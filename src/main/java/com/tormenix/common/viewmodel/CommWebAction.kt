/*
 * Sole action for CommWebViewModel: an Intent whose extras it reads.
 */
package com.tormenix.common.viewmodel

import android.content.Intent

sealed class CommWebAction {
    data class GetExtrasByIntent(val intent: Intent) : CommWebAction()
}
