/*
 * Tags a BodyScale record with the itemType that a multi-item list adapter uses to choose its
 * view.
 */
package com.tormenix.common.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.database.daoEntity.BodyScale

data class BodyScaleMultiItemEntity(
    override val itemType: Int,
    var bodyScale: BodyScale,
) : MultiItemEntity
