/*
 * One list row whose itemType lets a multi-type adapter pick its layout, with an optional click
 * callback.
 */
package com.tormenix.foodscale.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NatureScaleAction(
    override val itemType: Int,
    val des: String,
    var state: Boolean? = null,
    var stateStr: String? = null,
    val clickEvent: (() -> Unit)? = null,
    var tag:String? = null,
): MultiItemEntity
