/*
 * Region entry for a multi-type list; itemType has no default, so each caller must supply it.
 */
package com.tormenix.foodscale.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NatureScaleRegionBean(
    val regionCode: String? = "",
    val regionName: String? = "",
    val regionShortName: String? = "",
    val groupName: String? = "",
    override val itemType: Int,
    var isSelect: Boolean = false,
) : MultiItemEntity {

}
