/*
 * Holds a response with a code, a message and a list of ScaleCount entries.
 */
package com.tormenix.database.api.bean

data class ResScaleCount(val code: Int, val msg: String, val list: List<ScaleCount>)
