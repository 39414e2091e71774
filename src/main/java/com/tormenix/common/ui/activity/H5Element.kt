/*
 * Holds one process-wide WebChromeClient custom view and its callback in mutable fields.
 */
package com.tormenix.common.ui.activity

import android.view.View
import android.webkit.WebChromeClient

object H5Element {
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
}
