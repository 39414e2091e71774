/*
 * Opens H5CarrierActivity from the current top activity with the URL and the page type's tag;
 * nothing starts when there is no top activity.
 */
@file:JvmName("H5CarrierActivityKt")

package com.tormenix.common.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

fun startH5Activity(url: String, robotPageType: RobotPageType? = null) {
    ActivityUtils.getTopActivity()?.let {
        it.startActivity(
            Intent(it, H5CarrierActivity::class.java)
                .putExtra("load_url", url)
                .putExtra("page_type", robotPageType?.tag)
        )
    }
}

const val EmptyHtml ="<html><body style='background-color:#e5e5e5;'><h1>Page Not Found!</h1></body></html>"
