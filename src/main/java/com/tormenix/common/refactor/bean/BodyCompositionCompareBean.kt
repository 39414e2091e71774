/*
 * Selectable comparison option: a drawable icon, a title, a mutable selection flag and an optional
 * click callback.
 */
package com.tormenix.common.refactor.bean

import androidx.annotation.DrawableRes

data class BodyCompositionCompareBean(
    @DrawableRes val iv: Int,
    val title: String,
    var isSelect: Boolean,
    val event: (()->Unit) ? = null
)
