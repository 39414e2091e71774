/*
 * Holds the record and chart data shared by the report fragments and turns a share request into a
 * system share of a screenshot. continueShape routes the request to the long or short LiveData.
 * The observing fragment then calls share with its own layout, and share captures it and sends the
 * image.
 */
package com.tormenix.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.screenshot.ScreenShotTools
import com.tormenix.common.screenshot.model.ScreenBitmap
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack
import com.tormenix.database.daoEntity.RunningSportRecord
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.TreadmillChartAllBean
import java.io.File

class MovementReportShareViewModel(application: Application) :
    BaseViewModel(application) {
    val shareShortLiveData = MutableLiveData<Int>()
    val shareLongLiveData = MutableLiveData<Int>()
    var sportRecordBean: RunningSportRecord? = null
    var treadmillChartAllBean: TreadmillChartAllBean? = null

    fun share(context: Context,view: View){
        ScreenShotTools.instance.takeCapture(context,view,object :
            IScreenShotCallBack {
            override fun onResult(screenBitmap: ScreenBitmap?) {
                // A null capture ends silently. Otherwise the image file is exposed through a
                // content URI whose authority is the package name plus ".fileProvider". That
                // authority must match a declared FileProvider, or getUriForFile throws.
                if (screenBitmap != null){
                    val file = File(screenBitmap.filePath)
                    val shareIntent = Intent()
                    val uri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileProvider",
                        file
                    )
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "image/*"
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            ""
                        )
                    )
                }
            }
        })
    }

    /**
     * Type 0 goes to the long report, and every other value, for example 1 or 2, goes to the short
     * one. Setting value directly needs the main thread.
     */
    fun continueShape(intType: Int) {
        if (intType == 0) {
            shareLongLiveData.value = intType
        } else {
            shareShortLiveData.value = intType
        }
    }
}
