/*
 * Callback contract that reports when a file compression starts, the resulting compressed file, or
 * the failure.
 */
package com.tormenix.module_community.listener

import java.io.File

interface CompressListener {
    fun onStart()
    fun onSuccess(compressFile: File)
    fun onError(e: Throwable)
}
