/*
 * Holds two mutable, nullable strings that start as null.
 */
package com.tormenix.database.bean

data class ResUploadMorePicBean(
    var url: String? = null,
    var urlMd5: String? = null,
)
