/*
 * Holds one optional, mutable url that defaults to null when omitted.
 */
package com.tormenix.database.api.bean

data class HttpResponseData(var url:String? = null)
