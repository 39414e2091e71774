/*
 * Holds a response with a code, a message and a plain list of strings.
 */
package com.tormenix.database.api.bean

data class ResponseExcelBodyScale(val code: Int, val msg: String, val list: List<String>)
