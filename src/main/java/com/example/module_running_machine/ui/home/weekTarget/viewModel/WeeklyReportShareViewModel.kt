/*
 * Captures a view as a screenshot and offers the captured image file to other apps through a send
 * intent. It also passes a share-type choice on to one of two LiveData streams. In share, the
 * intent is built only inside the capture callback, and only when that callback delivers a
 * non-null result.
 */
package com.example.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.base.BaseViewModel
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack

import java.io.File

class WeeklyReportShareViewModel(application: Application) : BaseViewModel(application) {

    val shareShortLiveData: MutableLiveData<Int> = MutableLiveData()
    val shareLongLiveData: MutableLiveData<Int> = MutableLiveData()

    fun share(context: Context, view: View) {
        ScreenShotTools.getInstance()
            .takeCapture(context, view, object: IScreenShotCallBack{
                override fun onResult(screenBitmap: ScreenBitmap?) {
                    // A null result ends the flow quietly: no intent is started and nothing is
                    // reported to observers.
                    if (screenBitmap != null) {
                        val tempFile = File(screenBitmap.filePath)
                        // FileProvider only hands out a URI when this authority and the file's
                        // directory are configured for it. Otherwise getUriForFile throws
                        // IllegalArgumentException.
                        val filePath = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".fileProvider",
                            tempFile
                        )
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_STREAM, filePath)
                        // The wildcard MIME type lets any app that accepts ACTION_SEND with a
                        // stream offer itself as a target.
                        intent.type = "*/*"
                        context.startActivity(intent)
                    }

                }

            })

    }


    /**
     * Only 0 goes to the long stream. Any other value goes to the short stream: for example, 1 or
     * -1 would both post to shareShortLiveData. The value itself is posted as received.
     */
    fun continueShape(intType: Int) {
        if (intType == 0) {
            shareLongLiveData.value = intType
        } else {
            shareShortLiveData.value = intType
        }
    }

}
