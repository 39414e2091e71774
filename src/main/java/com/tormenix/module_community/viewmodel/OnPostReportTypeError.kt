/*
 * Only prints the exception's stack trace; nothing else handles it.
 */
package com.tormenix.module_community.viewmodel

fun onPostReportTypeError(e: Exception) {
    e.printStackTrace()
}
