/*
 * Holds a guide page's title, text, image and its cached view once inflated.
 */
package com.tormenix.tape.ui.view

import android.view.View

data class TapeMeasureGuideInfo(
    val title: String?, val msg: String?, val imgId: Int, var cacheView: View? = null
)
