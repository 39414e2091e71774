/*
 * Screen that opens with a transparent status bar, light status-bar icons and a loading dialog,
 * and closes itself when launched without intent data.
 */
package com.tormenix.health

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.SchemeViewModel

class AppSchemeActivity : AppCompatActivity() {

    private var schemeViewModel: SchemeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        schemeViewModel = activityGetActivityScopeViewModel(SchemeViewModel::class.java)
        MsgLoadingDialog(this).showLoading()
        // The dialog is shown before this check, so it also appears on the closing path.
        if (intent?.data == null) {
            finish()
        }
    }
}
