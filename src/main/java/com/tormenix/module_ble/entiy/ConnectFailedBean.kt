/*
 * Holds what a connection failure view shows: icon, title, reason, remedies and text replacements.
 */
package com.tormenix.module_ble.entiy

data class ConnectFailedBean(
    var icon: Int = 0,
    var title: String? = "",
    var reason: String? = "",
    var resolveMethod: List<Int>? = null,
    var replaceContentPairList: List<Pair<String,String>>? = null
)
