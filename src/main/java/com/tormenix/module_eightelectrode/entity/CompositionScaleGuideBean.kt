/*
 * Describes one guide item for a multi-type list, where the overridden itemType lets the adapter
 * pick its layout.
 */
package com.tormenix.module_eightelectrode.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CompositionScaleGuideBean(
    override val itemType: Int,
    val img: Int,
    val title: String,
    val content: String,
    val isGif: Boolean = false,
    val isScrollable: Boolean = false
) : MultiItemEntity
