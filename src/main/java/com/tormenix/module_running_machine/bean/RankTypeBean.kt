/*
 * Holds a rank type's name and whether it is currently selected.
 */
package com.tormenix.module_running_machine.bean

data class RankTypeBean(var name:String, var isSelected:Boolean)
