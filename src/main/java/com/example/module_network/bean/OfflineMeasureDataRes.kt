package com.example.module_network.bean

//离线测量生成的数据是否成功
data class OfflineMeasureDataRes(
    val res: Boolean,
)
