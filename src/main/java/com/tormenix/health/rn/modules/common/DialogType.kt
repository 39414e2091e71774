package com.tormenix.health.rn.modules.common

//加载弹窗显示
const val Loading = "loading"
