/*
 * Holds a bare response with only a code and a message and no list or payload.
 */
package com.tormenix.database.api.bean

data class TormenixResponse(val code: Int, val msg: String)
