/*
 * Sealed set of requests for the data comparison screen. One reads user info and extras from an
 * Intent, and two act on a View using the given Context.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.content.Context
import android.content.Intent
import android.view.View

sealed class ScaleDataComparisonAction {
    data class GetUserInfoAndExtras(val intent: Intent) : ScaleDataComparisonAction()

    /**
     * Share and SavePhotoAlbum carry the same fields, so only the subtype selects the handling.
     */
    data class Share(val context: Context, val view: View) : ScaleDataComparisonAction()

    data class SavePhotoAlbum(val context: Context, val view: View) : ScaleDataComparisonAction()
}
