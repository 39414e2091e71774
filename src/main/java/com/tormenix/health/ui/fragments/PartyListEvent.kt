/*
 * Holds one case, a list of strings for third-party data marked read.
 */
package com.tormenix.health.ui.fragments

sealed class PartyListEvent {
    // 设置阅读的第三方数据
    data class setReadPartData(val list: List<String>) : PartyListEvent()
}
