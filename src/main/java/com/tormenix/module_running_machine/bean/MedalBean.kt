/*
 * Groups a list of Achievement entries with a list of Milestone entries.
 */
package com.tormenix.module_running_machine.bean

data class MedalBean(
    val achievementList: List<Achievement>,
    val milestoneList: List<Milestone>
)
