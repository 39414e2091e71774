/*
 * Goal setup steps numbered 1 to 4 with tags; two tags are each shared by two steps.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

enum class GoalPage(val type:Int,val tag:String) {

    //选择目标类型
    SetType(1,"Select_Type"),

    SetInitial(2,"Init_weight"),

    SetGoalData(3,"Select_Type"),

    SetCycles(4,"Init_weight")
}
