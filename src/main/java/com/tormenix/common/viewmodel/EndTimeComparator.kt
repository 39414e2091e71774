/*
 * Orders tab styles through compareValues on endTime, where a null value counts as smallest.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.api.bean.MainTabStyle

/**
 * 按endTime升序排序
 */
class EndTimeComparator<T> : java.util.Comparator<MainTabStyle> {
    override fun compare(o1: MainTabStyle, o2: MainTabStyle): Int {
        return compareValues(o1.endTime,o2.endTime)
    }

}
