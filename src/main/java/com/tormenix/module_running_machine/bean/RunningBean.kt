/*
 * Pairs a title with two integer image resource IDs in an immutable value.
 */
package com.tormenix.module_running_machine.bean

data class RunningBean(
    val title:String,    //标题
    val themeIvId:Int,  //图标Id
    val ivId:Int

)
