package com.tormenix.module_ring.bean

import com.tormenix.module_ring.enums.SymptomsType

/**
 *描述：症状
 */
data class SymptomsBean(
    val symptoms: SymptomsType,
    var isSelect:Boolean,
    var serviceId:Long=0,
    var tagFlag:Int=-1,
    var tagTimestamp:Long=0L
)
