/*
 * Tracking helpers: startTracking sends a class, function and value line through LogManager's
 * infoAndPrint, and two extension functions write stack traces to logcat.
 */
package com.tormenix.module.DLog

import android.util.Log
import com.tormenix.module.logan.LogManager

object RnTrackingLog{
    fun  startTracking(clsName:String,functionName:String,value:String ){
        LogManager.getInstance()?.infoAndPrint("rn_76_log", "clsName:[${clsName}] : functionName:${functionName}, value: ${value}")
    }

    fun Any?.printStackTrace(){
        // Reads the calling thread's stack, not an exception's, and logs one indexed line per
        // frame.
        val ste = Thread.currentThread().stackTrace
        ste.forEachIndexed { index, stackTraceElement ->
            Log.d("linp","[$index] ${stackTraceElement.className}.${stackTraceElement.methodName} (${stackTraceElement.fileName}:${stackTraceElement.lineNumber})")
        }
    }

    fun Exception.printStackTrace(){
        val ste = this.stackTrace
        Log.d("linp",ste.joinToString(separator = "\n"))
    }


}
