/*
 * Keeps time, duration, mileage and consume as strings that can be reassigned after creation.
 */
package com.tormenix.module_running_machine.bean

data class MovementRecordBean(

    var time: String,
    var duration: String,
    var mileage: String,
    var consume: String,
)
