/*
 * Serializable app entry: icon resource, name and a mutable state flag.
 */
package com.tormenix.health.ui.adapters

import java.io.Serializable

data class AppsEntity(
    val icon: Int,
    val appName: String,
    var state: Boolean,
) : Serializable
