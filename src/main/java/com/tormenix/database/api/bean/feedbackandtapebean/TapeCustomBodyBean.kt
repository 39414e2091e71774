/*
 * Sends a user id with a mutable list of numbered, named custom slots.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeCustomBodyBean(
    var userId :Long,
    var custom: MutableList<TapeCustom>
) {

    /**
     * Plain class rather than data class, so equality compares references, not fields.
     */
    class TapeCustom (
        var customSlot: Int,
        var customName: String
    )
}
