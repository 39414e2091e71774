/*
 * Holds one row of the quick log list. itemType selects the weight or date layout, weightConfig
 * feeds the scale, and the other fields fill the date row and its picker.
 */
package com.tormenix.health.ui.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import com.tormenix.common.view.scrollView.ScrollConfig
import java.io.Serializable
import java.util.Calendar

data class QuickLogRecordBean(
    override val itemType: Int,
    var weightConfig: ScrollConfig? = null,
    var dateStr: String = "",
    var datePickerDate: DateData? = null,
    var curTime: Calendar? = null,
) : MultiItemEntity, Serializable
