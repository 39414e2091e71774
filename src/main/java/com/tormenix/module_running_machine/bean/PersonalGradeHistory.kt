package com.tormenix.module_running_machine.bean

// 运动记录
class PersonalGradeHistory : ArrayList<PersonalGradeHistoryItem>()
