/*
 * Holds one result row: its layout type key and the text to show.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SafetyVerificationResultBean(override val itemType: Int, val info: String = ""):
    MultiItemEntity
