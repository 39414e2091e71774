/*
 * Captures a view as a screenshot and hands the saved image to the system share sheet, and it also
 * passes the chosen share layout on to observers. share works through the screenshot tool's
 * callback, so the share starts only after the capture reports back. continueShape sends type 0 to
 * shareLongLiveData and any other value to shareShortLiveData. sportRecordBean and
 * treadmillChartAllBean are only held here, for other code to set and read.
 */
package com.example.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.TreadmillChartAllBean
import com.example.module_running_machine.database.entity.SportRecordBean
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack

import java.io.File

class MovementReportShareViewModel(application: Application) :
    BaseViewModel(application){

    var sportRecordBean: SportRecordBean? = null
    var treadmillChartAllBean: TreadmillChartAllBean? = null

    val shareShortLiveData = MutableLiveData<Int>()

    val shareLongLiveData = MutableLiveData<Int>()

    fun share(context: Context, view: View){
        ScreenShotTools.getInstance().takeCapture(context, view, object : IScreenShotCallBack{
            // A null bitmap means nothing is shared and nothing is reported.
            override fun onResult(screenBitmap: ScreenBitmap?) {
                if (screenBitmap != null) {
                    val path = screenBitmap.filePath
                    val file = File(path)
                    val uri =
                        FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // The wildcard type lets any receiver that accepts a stream offer itself.
                    intent.type = "*/*"
                    context.startActivity(intent);
                }
            }

        })
    }


    /**
     * For example, 0 goes to shareLongLiveData and 1 goes to shareShortLiveData. Setting value
     * must happen on the main thread.
     */
    fun continueShape(intType: Int){
        if (intType == 0) {
            shareLongLiveData.value = intType
        } else {
            shareShortLiveData.value = intType
        }
    }
}
