/*
 * Holds a mutable path string together with an integer position.
 */
package com.tormenix.common.dialog

data class PathBean(
    var path:String,
    var position:Int
)
