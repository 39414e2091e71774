package com.tormenix.module.utils

/** dp to pixels, as [DpUtils.dip2px]. */
fun Float.dip2px(): Int = DpUtils.dip2px(this)
