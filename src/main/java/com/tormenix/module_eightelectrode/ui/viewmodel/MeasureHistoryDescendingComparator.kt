/*
 * Orders entries newest first by csBodyScale.timeStamp.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.beans.CompositionScaleMultiItemEntity

class MeasureHistoryDescendingComparator : Comparator<CompositionScaleMultiItemEntity> {
    override fun compare(o1: CompositionScaleMultiItemEntity, o2: CompositionScaleMultiItemEntity): Int {
        // The arguments are swapped, so a timestamp of 200 sorts ahead of 100.
        return compareValues(o2.csBodyScale.timeStamp, o1.csBodyScale.timeStamp)
    }
}
