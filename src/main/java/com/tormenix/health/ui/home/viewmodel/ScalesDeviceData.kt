/*
 * Holds a scale reading as text, with end and electrode flags, and can be passed as a dialog
 * payload.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.bean.DialogInfoTag

data class ScalesDeviceData(
    val wight: String,
    val unit: String,
    val isEnd: Boolean,
    val isEightElectrodes: Boolean = false
) : DialogInfoTag
