/*
 * Appends raw BLE command strings for each device type to private text files and shares a chosen
 * file through the system chooser. Each write method builds a name from a prefix plus
 * TimeUtils.getBirthdayFormat of the current time, limits the file's size and appends a line. The
 * matching export rebuilds that same name, wraps the file in a FileProvider content URI and sends
 * it with ACTION_SEND. The file name is the only link between a write and an export, and every
 * exception is caught and printed.
 */
package com.tormenix.common.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.bodyfat.LfCommandBean
import com.tormenix.module_ble.bodyfat.YKBCommandBean
import com.tormenix.module_ble.naturescale.NatureScaleCommandBean
import com.tormenix.module_ble.ring.bean.RingCommandBean
import java.io.File
import java.io.FileOutputStream

object LogShareUtils {

    /**
     * YKB 身体脂肪日志
     */
    fun ykbLogWrite(context: Context, ykbCommandBean: YKBCommandBean) {
        // The name is the prefix plus getBirthdayFormat of the current time, so a new file starts
        // whenever that formatted value changes; exportYkbLog must build the identical string to
        // find it.
        val fileName = "YKB_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
        val logFile = File(context.filesDir, fileName)
        var outputStream: FileOutputStream? = null
        try {
            // Files larger than 5 * 1024 * 1024 = 5,242,880 bytes are deleted so the next append
            // starts fresh; the check runs before writing, so a file can pass the limit by one
            // line.
            if (logFile.exists() && logFile.length() > 5 * 1024 * 1024) {
                logFile.delete()
            }
            // openFileOutput resolves the name inside filesDir, the same directory as logFile, and
            // MODE_APPEND adds to the end or recreates a file that was just deleted.
            outputStream = context.openFileOutput(fileName, Context.MODE_APPEND)
            outputStream?.let {
                // Each line is the formatted bean timestamp, the separator " ### ", the bean's
                // byteStr and a newline.
                val bodyFatStr = TimeUtils.formatSportTime3(ykbCommandBean.timestamp) + " ### " + ykbCommandBean.byteStr + "\n"
                it.write(bodyFatStr.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the stream even if the write threw; it stays null if
            // openFileOutput itself failed.
            outputStream?.close()
        }
    }

    fun exportYkbLog(context: Context) {
        try {
            val fileName = "YKB_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
            // Only the file for the current formatted time is shared; earlier files stay in
            // filesDir but this method cannot reach them.
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                // A missing file ends the export silently, with no message to the user.
                return
            }
            // The authority packageName + ".file_provider" must match a FileProvider whose paths
            // cover filesDir, otherwise getUriForFile throws and the catch only prints it.
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            // The read grant lets the app picked in the chooser open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "YKB Log"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * LF 身体脂肪日志
     */
    fun lfLogWrite(context: Context, lfCommandBean: LfCommandBean) {
        // Same naming, size limit and append steps as ykbLogWrite, with prefix "LF_", paired with
        // exportLfLog.
        val fileName = "LF_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
        val logFile = File(context.filesDir, fileName)
        var outputStream: FileOutputStream? = null
        try {
            if (logFile.exists() && logFile.length() > 5 * 1024 * 1024) {
                logFile.delete()
            }
            outputStream = context.openFileOutput(fileName, Context.MODE_APPEND)
            outputStream?.let {
                val bodyFatStr = TimeUtils.formatSportTime3(lfCommandBean.timestamp) + " ### " + lfCommandBean.byteStr + "\n"
                it.write(bodyFatStr.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
    }

    fun exportLfLog(context: Context) {
        try {
            // Must stay identical to the name built in lfLogWrite, or the export never finds the
            // file.
            val fileName = "LF_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                return
            }
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "lf Log"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Ring 日志
     */
    fun ringLogWrite(context: Context, ringCommandBean: RingCommandBean) {
        val fileName = "ring_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
        val logFile = File(context.filesDir, fileName)
        var outputStream: FileOutputStream? = null
        try {
            if (logFile.exists() && logFile.length() > 5 * 1024 * 1024) {
                logFile.delete()
            }
            outputStream = context.openFileOutput(fileName, Context.MODE_APPEND)
            outputStream?.let {
                val bodyFatStr = TimeUtils.formatSportTime3(ringCommandBean.timestamp) + " ### " + ringCommandBean.byteStr + "\n"
                it.write(bodyFatStr.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
    }

    /**
     * With date given, the name becomes "ring_" + date + ".txt", so date must match the form
     * getBirthdayFormat produces for an older file to be found; null falls back to the current
     * time.
     */
    fun exportRingLog(context: Context,date:String?=null) {
        try {
            val fileName = "ring_"+(date?:TimeUtils.getBirthdayFormat(System.currentTimeMillis()))+".txt"
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                // Unlike the YKB, LF, WoLai and MSB exports, a missing file is reported with a
                // centered toast.
                ToastUtil.showCenterMsg("Log file doesn't exist!")
                return
            }
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "Ring Log"))
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast includes the exception message, which prints as "null" when the exception
            // has none.
            ToastUtil.showCenterMsg("Failed to export log file. ${e.message}!")
        }
    }

    /**
     * WoLai 日志
     */
    fun exportWoLaiLog(context: Context) {
        try {
            val fileName = "WoLai_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                return
            }
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "WoLai Log"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Nature Scale 日志
     */
    fun natureScaleLogWrite(context: Context, natureScaleCommandBean: NatureScaleCommandBean) {
        val fileName = "naturescale_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
        val logFile = File(context.filesDir, fileName)
        try {
            if (logFile.exists() && logFile.length() > 5 * 1024 * 1024) {
                logFile.delete()
            }
            // use closes the stream even if write throws, doing the job of the manual finally in
            // the other write methods.
            context.openFileOutput(fileName, Context.MODE_APPEND)?.use {
                val bodyFatStr = TimeUtils.formatSportTime3(natureScaleCommandBean.timestamp) + " ### " + natureScaleCommandBean.byteStr + "\n"
                it.write(bodyFatStr.toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exportNatureScaleLog(context: Context) {
        try {
            val fileName = "naturescale_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                ToastUtil.showCenterMsg("Log file doesn't exist!")
                return
            }
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "NatureScale Log"))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showCenterMsg("Failed to export log file. ${e.message}!")
        }
    }

    /**
     * MSB 日志
     */
    fun exportMsbLog(context: Context) {
        try {
            // Shares "msb_" plus the formatted current time from filesDir, silently doing nothing
            // if that file is absent.
            val fileName = "msb_"+TimeUtils.getBirthdayFormat(System.currentTimeMillis())+".txt"
            val logFile = File(context.filesDir, fileName)
            if (!logFile.exists()) {
                return
            }
            val fileUri = FileProvider.getUriForFile(context, context.packageName + ".file_provider", logFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, "YKB Log"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
