/*
 * Pairs an offline body scale record with a mutable isChose flag.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.OfflineBodyScale

data class AllocationOne(
    var isChose: Boolean,
    val bodyScale: OfflineBodyScale
)
