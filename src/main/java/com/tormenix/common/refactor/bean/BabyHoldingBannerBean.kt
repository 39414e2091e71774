package com.tormenix.common.refactor.bean

/**
 * 婴儿流程图bean
 */
data class BabyHoldingBannerBean(
    val imgUrl:Int,
    val desTitle:String,
    val desContent:String
)
