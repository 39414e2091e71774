/*
 * Holds the mutable settings for one stage: foot rollers, airbags and heating, leg airbags and
 * heating, and the stage's index and time.
 */
package com.tormenix.database.bean

class CalfDiy() {
    var footAirbagStrength: Int = 0
    var footHeatingMode: Int = 0
    var footPressureTime: Int = 0
    var footRollSpeed: Int = 0
    var footRollSwitch: Boolean = false
    var legAirbagMode: Int = 0
    var legAirbagStrength: Int = 0
    var legHeating: Boolean = false
    var stageIndex: Int = 0
    var stageTime: Int = 0
    /**
     * The three identifier strings start empty until they are assigned.
     */
    var id: String=""
    var diyId: String=""
    var stageId: String=""

}
