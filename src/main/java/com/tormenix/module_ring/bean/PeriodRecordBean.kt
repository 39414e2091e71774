package com.tormenix.module_ring.bean

import android.os.Parcelable
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData
import kotlinx.parcelize.Parcelize

/**
 * 经期record页面的bean
 */
@Parcelize
data class PeriodRecordBean(
    val recordType: PeriodRecordPageType,
    val calendarData: WomanHealthCalendarData,
    var menstruationData: MenstruationData?
) : Parcelable
