/*
 * Carries mutable download metadata as matching Android and iOS field pairs plus shared version
 * fields.
 */
package com.tormenix.module.entity

/**
 * All fields default to null, so callers must null-check them before use.
 */
data class PanelBean(
    var downLoadAndroidUrl: String? = null,
    var downLoadIosUrl: String? = null,
    var md5Android: String? = null,
    var md5Ios: String? = null,
    var rnLibraryVersion: String? = null,
    var rnVersion: String? = null,
    var sizeAndroid: Int? = null,
    var sizeIos: Int? = null,
    var supportAndroidVersion: String? = null,
    var supportIosVersion: String? = null,
    var uploadDate: String? = null,
)
