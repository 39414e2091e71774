/*
 * Multi-item adapter row keyed by itemType; period and symptom lists default to null.
 */
package com.tormenix.module_ring.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PeriodRecordPageBean(
    override val itemType:Int,
    val periodList:List<PeriodBean>? = null,
    val symptomsList:List<SymptomsBean>? = null
):MultiItemEntity
