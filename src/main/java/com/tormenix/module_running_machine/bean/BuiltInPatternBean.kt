/*
 * Groups fifteen StageBean lists, p1 through p15. They are declared out of numeric order, and that
 * order is what positional constructor calls and componentN destructuring follow.
 */
package com.tormenix.module_running_machine.bean

import com.tormenix.module_ble.ftms.bean.StageBean

data class BuiltInPatternBean(
    val p1: List<StageBean>,
    val p10: List<StageBean>,
    val p11: List<StageBean>,
    val p12: List<StageBean>,
    val p13: List<StageBean>,
    val p14: List<StageBean>,
    val p15: List<StageBean>,
    val p2: List<StageBean>,
    val p3: List<StageBean>,
    val p4: List<StageBean>,
    val p5: List<StageBean>,
    val p6: List<StageBean>,
    val p7: List<StageBean>,
    val p8: List<StageBean>,
    val p9: List<StageBean>
)
