/*
 * Base bean for ring home cards, where itemType maps the Sleep type to the sleep layout and every
 * other type to the normal one.
 */
package com.tormenix.module_ring.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class RingMainDataBean(
    open val ringDataType: RingDataType
) : MultiItemEntity {
    override val itemType: Int
        get() = if (ringDataType == RingDataType.Sleep)
            RingMainAdapter.TYPE_SLEEP
        else
            RingMainAdapter.TYPE_NORMAL
    open val itemValue:String?=null
    open val unit:String?=null
    open val time:Long?=null
}
