package com.tormenix.database.api.bean

/**
 * The bare reply of the third-party (MyFitnessPal) link calls: code 101 means done, msg is shown
 * to the user.
 */
data class WebLoginBean(
    val code: Int = 0,
    val msg: String = ""
)
