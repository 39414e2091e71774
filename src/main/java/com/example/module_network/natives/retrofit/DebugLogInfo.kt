/*
 * Pairs a request URL with the text logged for it.
 */
package com.example.module_network.natives.retrofit

data class DebugLogInfo(val url: String, val log: String)
