/*
 * Appends timestamped command byte strings to a text file in app-private storage. This happens
 * only in debug builds and only while an activity is on top, since that activity supplies the
 * files directory.
 */
package com.tormenix.module.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.tormenix.module.entity.WLCommandBean
import java.io.File
import java.io.FileOutputStream

object LocalLogUtils {

    fun woLaiLogWrite(woLaiCommandBean: WLCommandBean) {
        if (!AppUtils.isAppDebug()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // The file name comes from the current time via TimeUtils.getBirthdayFormat, so entries
        // with the same formatted value share one file.
        var fileName = "WoLai_" + TimeUtils.getBirthdayFormat(System.currentTimeMillis()) + ".txt"
        var osBeanFile = File(topActivity.getFilesDir(), fileName)
        var fos: FileOutputStream? = null
        try {
            // start a new file once the log exceeds 5 MB
            if (osBeanFile.exists() && osBeanFile.length()>5242880L) {
                osBeanFile.delete()
            }
            // MODE_APPEND adds to the file, or recreates it after the size check deleted it. Each
            // entry is one line: the formatted timestamp, "###", then the byte string.
            fos = topActivity.openFileOutput(fileName, Context.MODE_APPEND)
            fos?.let {
                val content = "${TimeUtils.formatSportTime3(woLaiCommandBean.timestamp)} ### ${woLaiCommandBean.byteStr}\n"
                it.write(content.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }

    }

    fun  msbLogWrite(byteStr: String, timestamp: Long){

    }


    fun selfNutritionScaleLogWrite(byteStr: String, timestamp: Long){

    }
}
