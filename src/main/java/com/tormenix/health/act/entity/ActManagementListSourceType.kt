/*
 * Tags each activity source with an Int code and builds its localized label from string resources.
 */
package com.tormenix.health.act.entity

import com.tormenix.health.R
import com.tormenix.module.base.getString

enum class ActManagementListSourceType(val type: Int) {
    RING(1),
    ROPE(2),
    INPUT(3);

    /**
     * RING and ROPE insert their source name into the key_data_from_active format via
     * String.format; INPUT returns the manual-record string unformatted.
     */
    fun getText(): String = when (this) {
        ActManagementListSourceType.RING -> String.format(getString(this,R.string.key_data_from_active), getString(this,R.string.key_ring_activity))
        ActManagementListSourceType.ROPE -> String.format(getString(this,R.string.key_data_from_active), getString(this,R.string.key_rope_skips))
        ActManagementListSourceType.INPUT -> getString(this,R.string.key_manual_record)
    }
}
