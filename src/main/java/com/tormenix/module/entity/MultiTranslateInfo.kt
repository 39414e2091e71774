package com.tormenix.module.entity

/**
 * @desc :翻译信息
 */
data class MultiTranslateInfo(
    val isError:Boolean  = false,
)
