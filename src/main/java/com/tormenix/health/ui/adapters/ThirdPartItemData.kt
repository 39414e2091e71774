/*
 * Holds the data for one row of a multi-type list. itemType selects the row's layout, and the
 * optional write and read texts, permission lists and setting fields supply its content.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ThirdPartItemData(
    override val itemType: Int,

    var writeDescription: String? = null,
    var readDescription: String? = null,
    var wPermissionList: MutableList<String>? = null,
    var rPermissionList: MutableList<String>? = null,

    var settingResID: Int? = null,
    var settingDescription: String? = null,
    /**
     * Invoked when the item associated with this data is clicked.
     */
    val clickEvent:() -> Unit,
) : MultiItemEntity
