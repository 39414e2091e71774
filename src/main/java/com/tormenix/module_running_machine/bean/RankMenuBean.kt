/*
 * Holds a place label and whether that place is currently selected.
 */
package com.tormenix.module_running_machine.bean

data class RankMenuBean(
    var place:String,
    var isSelected:Boolean,
)
