/*
 * Holds a response with a code, a message and a list of ServerBodyScale entries.
 */
package com.tormenix.database.api.bean

data class ResponseServerYkbData(val code: Int, val msg: String, val list: List<ServerBodyScale>)
