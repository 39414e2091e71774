/*
 * Holds a music entry's name and type with a mutable selection flag.
 */
package com.tormenix.module_running_machine.bean

data class MusicBean(
    val name:String,
    val type :Int,
    var isSelected :Boolean
)
