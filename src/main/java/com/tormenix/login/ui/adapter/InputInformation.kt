/*
 * Holds one row of the input-information list: its layout type, display text and tap callback.
 */
package com.tormenix.login.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class InputInformation(
    override val itemType: Int,
    val icon: Int?, val type: String, var inputValue: String?, var tag: String?,
    val clickEvent: () -> Unit
) :
    MultiItemEntity
