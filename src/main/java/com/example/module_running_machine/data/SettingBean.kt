package com.example.module_running_machine.data

/**
 * Immutable pair of an integer iv and a title string.
 */
data class SettingBean(val iv:Int,val title:String)
