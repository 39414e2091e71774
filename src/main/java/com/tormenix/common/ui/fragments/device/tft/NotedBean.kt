/*
 * Pairs a Boolean state with a note string and carries no behaviour.
 */
package com.tormenix.common.ui.fragments.device.tft

data class NotedBean(
    val state: Boolean,
    val notedStr: String,
)
