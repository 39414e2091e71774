/*
 * Holds a serializable name paired with a list of string items.
 */
package com.tormenix.health.ui.fragments

import java.io.Serializable

data class PartListEntity(
    val name: String,
    val readLi: List<String>,
):Serializable
