/*
 * Pairs a title string with two integer identifiers, themeIvId and ivId.
 */
package com.example.module_running_machine.data

data class RunningBean(
    val title:String,
    val themeIvId:Int,
    val ivId:Int
)
