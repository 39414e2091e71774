/*
 * Wraps one composition-scale measurement with an itemType so a multi-type list adapter can show
 * it; the measurement itself can be replaced.
 */
package com.tormenix.common.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.database.daoEntity.CompositionScaleMeasureData

data class CompositionScaleMultiItemEntity(override val itemType: Int,
                                           var csBodyScale: CompositionScaleMeasureData) : MultiItemEntity
