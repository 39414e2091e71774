/*
 * Pluggable logging backend that LogManager forwards to: init once, then level-specific writes
 * with optional tag and throwable, plus upload of content to a URL.
 */
package com.tormenix.module.logan

interface ILogOperation {

    fun init()

    fun debug(tag: String? = null, content: String, tr: Throwable?)

    fun warn(tag: String? = null, content: String, tr: Throwable?)

    fun info(tag: String? = null, content: String, tr: Throwable?)

    fun verbose(tag: String? = null, content: String, tr: Throwable?)

    fun error(tag: String? = null, content: String, tr: Throwable?)

    fun uploadLogToService(url: String, content: String)
}
