package com.tormenix.module_ble.foot

/**
 * A named custom foot-massage program as the panel saves it (DIY or favourite): its segments, and
 * the uniqueId the stored row is found by when it is changed or deleted.
 */
data class FootContentData(
    val name: String = "",
    val content: List<FootModel> = emptyList(),
    val uniqueId: String = ""
)
