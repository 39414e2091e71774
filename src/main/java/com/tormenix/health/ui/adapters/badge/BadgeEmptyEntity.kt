/*
 * Placeholder item: a view type plus an index whose value modulo three gives its column.
 */
package com.tormenix.health.ui.adapters.badge

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BadgeEmptyEntity(override val itemType: Int, val index: Int) : MultiItemEntity
