package com.tormenix.module_eightelectrode.ui.activity

/**
 * 跳转目标设置页面的时候需要的参数
 * */
const val PAGE_RESOURCE: String = "page_resource"

// 页面来源为目标信息页
const val PAGE_FROM_INFO: Int = 1
