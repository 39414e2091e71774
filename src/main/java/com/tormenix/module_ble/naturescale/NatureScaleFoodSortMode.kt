/*
 * Maps food sort modes to a display string resource and a numeric sort type.
 */
package com.tormenix.module_ble.naturescale

import com.tormenix.module_ble.R

enum class NatureScaleFoodSortMode ( val sortName: Int, val sortType: Int) {
    SORT_MODE_A_Z(R.string.key_az, 2),
    SORT_MODE_Z_A(R.string.key_za, 3),
    SORT_MODE_CREATE_TIME_DESC(R.string.key_sort_by_time, 1);


    companion object {
        /**
         * Any type other than 2 or 3, e.g. 1 or 7, returns the create-time name.
         */
        fun getSortNameByType(sortType: Int): Int  {
            return when (sortType) {
                2 -> SORT_MODE_A_Z.sortName
                3 -> SORT_MODE_Z_A.sortName
                else -> SORT_MODE_CREATE_TIME_DESC.sortName
            }
        }
    }
}
