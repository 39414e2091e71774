/*
 * Captures a view as an image file and offers it to other apps through a share chooser, and
 * separately routes an integer to one of two LiveData fields. All sharing happens inside the
 * capture callback, so nothing is shared until the screenshot is ready, and a null capture result
 * shares nothing.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.module_running_machine.base.BaseViewModel
import java.io.File

class WeeklyReportShareViewModel(application: Application) : BaseViewModel(application) {

    fun share(context: Context, view: View) {
        ScreenShotTools.getInstance().takeCapture(context, view
        ) { screenBitmap ->
            if (screenBitmap != null) {
                val file: File = File(screenBitmap.filePath)
                // The authority must match a FileProvider declared in the app manifest, or
                // getUriForFile throws IllegalArgumentException.
                val shareIntentUri: Uri =
                    FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)

                //分享的意图
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareIntentUri)
                shareIntent.type = "image/*"

                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        ""
                    )
                )
            }
        }
    }
    val shareShortLiveData = MutableLiveData<Int>()
    val shareLongLiveData = MutableLiveData<Int>()

    fun continueShape(intType: Int) {
        // Zero goes to shareLongLiveData; any other value, for example 2, is posted to
        // shareShortLiveData.
        if (intType == 0) {
            shareLongLiveData.value = (intType)
        } else {
            shareShortLiveData.value = (intType)
        }
    }
}
