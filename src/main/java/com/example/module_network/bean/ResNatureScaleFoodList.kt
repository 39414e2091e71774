package com.example.module_network.bean

/**
 *食物搜索结果
 **/
data class ResNatureScaleFoodList(
    val totalCount: Long,
    val hasNext: Boolean,
    val datas: List<ResNatureScaleFoodBean>? = null
)
