/*
 * Holds non-null general card data: time is in seconds, and 0 hides the time text.
 */
package com.tormenix.module_ring.adapter

data class RingMainNormalDataBean(
    override val ringDataType: RingDataType,
    override val itemValue: String,
    override val unit: String,
    override val time: Long
) : RingMainDataBean(ringDataType)
