/*
 * Sends tagged log lines to both logcat and LogManager. The public methods supply the module name,
 * and log adds the thread plus the class, file and line of a stack frame before the category and
 * the joined message.
 */
package com.tormenix.module.utils

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager

object Logger {

    fun foodScaleLog(categoryName: String, vararg msg: String) {
        log("foodScale", categoryName, *msg)
    }

    fun compositionReportLog(categoryName: String, vararg msg: String) {
        log("composition report", categoryName, *msg)
    }

    private fun log(moduleName: String, categoryName: String, vararg msg: String) {
        try {
            val stackTrace = Thread.currentThread().stackTrace
            // With fewer than four stack frames nothing is logged, and exceptions thrown while
            // logging are swallowed.
            val element = stackTrace.getOrNull(3) ?: return

            val fileName = element.fileName ?: "UnknownFile"
            val lineNumber = element.lineNumber
            val className = element.className

            val threadName = "[Thread:${Thread.currentThread().name}]"
            val message = msg.joinToString(" ")
            val formattedMsg = "$threadName==>$className ($fileName:$lineNumber)# ==>[$categoryName]==>$message "

            // Logcat gets only the joined message. The formatted line goes to LogManager, and that
            // step is skipped when getInstance() returns null.
            LogUtils.d(message)
            LogManager.getInstance()?.info(moduleName, formattedMsg)
        } catch (e: Exception) {
        }
    }
}
