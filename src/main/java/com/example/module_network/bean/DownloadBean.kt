/*
 * Immutable pair of a vid and its url; data-class equality compares both.
 */
package com.example.module_network.bean

data class DownloadBean(val vid: String, val url: String)
