package com.example.module_running_machine.data

//目标实体
data class TargetBean(
     val mileage: Int,
     val minute: Int,
     val days: Int
)
