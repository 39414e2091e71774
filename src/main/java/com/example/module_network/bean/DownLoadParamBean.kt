/*
 * Immutable holder for one download's url, vid, file name, tag and languages, all required
 * non-null strings.
 */
package com.example.module_network.bean

data class DownLoadParamBean(
    val url: String,
    val vid: String,
    val fileName: String,
    val tag: String,
    val languages: String
)
