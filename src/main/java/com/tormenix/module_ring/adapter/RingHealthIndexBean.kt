package com.tormenix.module_ring.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One health-index group: its layout type and the status rows shown inside it.
 */
data class RingHealthIndexBean(override val itemType: Int, var list: List<HealthStatusBean>) : MultiItemEntity
