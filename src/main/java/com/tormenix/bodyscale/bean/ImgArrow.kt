/*
 * Holds three mutable flags, each false until set.
 */
package com.tormenix.bodyscale.bean

data class ImgArrow(
    var arrow1: Boolean = false,
    var arrow2: Boolean = false,
    var arrow3: Boolean = false
)
