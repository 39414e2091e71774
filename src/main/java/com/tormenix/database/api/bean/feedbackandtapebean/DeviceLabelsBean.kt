/*
 * Holds a label ID, a name and a mutable selection flag; all three are required.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class DeviceLabelsBean(
    var labelId: Int,
    var labelName: String,
    var isSelected: Boolean
)
