/*
 * Captures the compared-detail layout as an image and offers it through a share chooser. The QR
 * block is made visible first, with a short delay so it can be drawn into the capture, and is
 * hidden again once a bitmap arrives. The saved file is exposed through a FileProvider content URI
 * and sent as JPEG.
 */
package com.tormenix.bodyscale.ui.compare

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import java.io.File
import kotlinx.coroutines.delay

/**
 * Screenshot logic for compared detail screen.
 */
internal suspend fun ComparedDetailActivity.captureComparedDetailScreenshot() {
    binding.comparedDetailQrCl.visibility = View.VISIBLE
    delay(50)
    ScreenShotTools.getInstance().takeCapture(this, binding.layoutRoot, object : IScreenShotCallBack {
        override fun onResult(screenBitmap: ScreenBitmap?) {
            // On a null result the QR block stays visible and nothing is shared.
            if (screenBitmap == null) return
            binding.comparedDetailQrCl.visibility = View.GONE

            val screenShotFile = File(screenBitmap.filePath)
            val imageUri =
                FileProvider.getUriForFile(this@captureComparedDetailScreenshot, packageName + ".file_provider", screenShotFile)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.type = "image/jpeg"
            startActivity(Intent.createChooser(intent, ""))
        }
    })
}
