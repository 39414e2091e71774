/*
 * Holds a response with a code, a message and a list of ServerDevice entries.
 */
package com.tormenix.database.api.bean

data class ResponseServerDevice(val code: Int,val msg: String,val list: List<ServerDevice>)
