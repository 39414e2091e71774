/*
 * Writes each line to logcat and, if needUpload, to LogManager too; it also owns one background
 * HandlerThread, created by initLogThread and ended by stop, which also closes the websocket
 * connector.
 */
package com.tormenix.module.DLog

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.tormenix.module.logan.LogManager

object DLog {
    private val logServiceConnecter = LogServiceConnecter()
    private var logThread: HandlerThread? = null
    private var logHandler: Handler? = null

    @JvmStatic
    @JvmOverloads
    fun log(tag: String, logContent: String, needUpload: Boolean = false) {
        Log.i(tag, logContent)
        if (needUpload) {
            LogManager.getInstance()?.info(tag, logContent)
        }
    }


    fun initLogThread() {
        // Guarded by the handler, so repeat calls reuse the thread until stop sets it to null.
        if (logHandler == null) {
            logThread = HandlerThread("DLog")
            logThread!!.start()
            logHandler = Handler(logThread!!.looper)
        }
    }

    fun stop() {
        logThread?.quitSafely()
        logHandler = null
        logServiceConnecter.disConnect()
    }
}
