/*
 * Holds a named entry with a mutable selection flag.
 */
package com.example.module_running_machine.data

data class RankTypeBean(
    var name:String,
    var isSelected:Boolean
)
