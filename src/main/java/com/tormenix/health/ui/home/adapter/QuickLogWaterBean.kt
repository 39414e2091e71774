/*
 * Holds one water log row for a multi-type list, pairing a cup count, default zero, with date text
 * and picker bounds.
 */
package com.tormenix.health.ui.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.common.dialog.dateAndTimeDialog.DateData
import java.io.Serializable

data class QuickLogWaterBean(
    override val itemType: Int,
    var waterCup: Int = 0,
    var dateStr: String = "",
    var datePickerDate: DateData? = null,
) : MultiItemEntity, Serializable
