package com.tormenix.health.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager

/**
 * Debug builds: an uncaught exception is written to the log first, then handed to the handler
 * that was installed before, which ends the process as usual.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogUtils.e("CrashHandler", thread.name, throwable)
        LogManager.getInstance()?.info("CrashHandler", "${thread.name}: ${throwable.stackTraceToString()}")
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private val handler by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance() = handler
    }
}
