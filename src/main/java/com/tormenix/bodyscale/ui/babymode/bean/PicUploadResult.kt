/*
 * Carries an optional path string, null unless one is supplied.
 */
package com.tormenix.bodyscale.ui.babymode.bean

data class PicUploadResult(
    val path: String? = null,
)
