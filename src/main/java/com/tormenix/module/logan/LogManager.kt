/*
 * Process-wide logging facade that forwards each call to the ILogOperation given to init, so every
 * call does nothing until init runs. The singleton is created on first read of instance, which
 * getInstance also reads.
 */
package com.tormenix.module.logan

import com.blankj.utilcode.util.LogUtils

class LogManager private constructor() {

    private var mLogOperation: ILogOperation? = null

    companion object {

        @get:JvmName("instanceOrCreate")
        var instance: LogManager? = null
            get() {
                // The first read creates the manager, and later reads return the stored one.
                if (null == field) {
                    synchronized(LogManager::class) {
                        field = LogManager()
                    }
                }
                return field
            }

        fun getInstance(): LogManager? {
            return instance
        }
    }

    fun init(logOperation: ILogOperation) {
        // Stored before its init runs, replacing any earlier backend; later calls go here.
        this.mLogOperation = logOperation
        mLogOperation?.init()
    }

    fun debug(tag: String? = null, content: String, tr: Throwable?) {
        mLogOperation?.debug(tag, content, tr)
    }

    fun warn(tag: String? = null, content: String, tr: Throwable?) {
        mLogOperation?.warn(tag, content, tr)
    }

    fun info(tag: String? = null, content: String, tr: Throwable? = null) {
        mLogOperation?.info(tag, content, tr)
    }

    fun verbose(tag: String? = null, content: String, tr: Throwable?) {
        mLogOperation?.verbose(tag, content, tr)
    }

    fun error(tag: String? = null, content: String, tr: Throwable?) {
        mLogOperation?.error(tag, content, tr)
    }

    /** 打印到控制台并写入 info 日志，异常被忽略 */
    fun infoAndPrint(tag: String? = null, content: String, tr: Throwable? = null) {
        // Also writes to the console; any Throwable from either write is swallowed, so this never
        // throws to the caller.
        try {
            LogUtils.iTag(tag, content)
            mLogOperation?.info(tag, content, tr)
        } catch (e: Throwable) {

        }
    }

    fun uploadLogToService(url: String, content: String) {
        mLogOperation?.uploadLogToService(url, content)
    }
}
