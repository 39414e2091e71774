package com.tormenix.health.act.entity

import java.io.Serializable

/**
 * Defaults give an unselected entry of type TYPE_ALL with an empty classifyType.
 */
data class SearchActClassifySelect (
    /**
     * classification type
     */
    var classifyType: String = "",
    /**
     * selected state
     */
    var isSelect:Boolean = false,
    /**
     * View Type.
     * 0: All
     */
    var type :Int = TYPE_ALL
): Serializable{
    companion object{
        /**
         * All activities
         */
        const val TYPE_ALL = 0
    }
}
