/*
 * One row of the account settings list; itemType selects its layout, and subInfo, state and
 * showPoint can change in place.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AccountSettingItemData(
    override val itemType: Int,
    val itemInfo: String,
    var subInfo: String? = null,
    var state: Boolean? = null,
    val imgRes: Int = 0,
    var showPoint:Boolean = false,
    val clickEvent: () -> Unit,
) : MultiItemEntity
