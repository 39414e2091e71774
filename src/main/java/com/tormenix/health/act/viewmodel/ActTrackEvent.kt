/*
 * Lists what the track view model emits: the picker bounds with their initial selection, and the
 * total minutes plus activity type to upload.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class ActTrackEvent{

    data class SetPickerNumber(
        val minHour: Int,
        val maxHour: Int,
        val minMinute: Int,
        val maxMinute: Int,
        val selectedHour: Int,
        val selectedMinute: Int,
    ) : ActTrackEvent()

    data class UploadTrackData(val minutes:Int,val typeBean: ActTypeBean?) : ActTrackEvent()
}
