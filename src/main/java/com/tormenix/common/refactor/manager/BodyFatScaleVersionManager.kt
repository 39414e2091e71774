package com.tormenix.common.refactor.manager

//引导页隐藏关闭按钮的参数键
const val GUIDE_HIDE_CLOSED: String = "GuideHideClosed"
