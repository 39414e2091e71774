/*
 * Orders album categories by categoryName in natural ascending order; compareValues puts null
 * names first.
 */
package com.tormenix.module_community.viewmodel

import kotlin.comparisons.compareValues

class AlbumCategoryNameComparator : Comparator<AlbumCategoryInfo> {
    override fun compare(a: AlbumCategoryInfo, b: AlbumCategoryInfo): Int {
        return compareValues(a.categoryName, b.categoryName)
    }
}
