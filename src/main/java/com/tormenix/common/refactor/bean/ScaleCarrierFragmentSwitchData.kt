package com.tormenix.common.refactor.bean

/**
 * @describe：切换tab页面的时候，传递数据
 */
data class ScaleCarrierFragmentSwitchData (val type: Int)
