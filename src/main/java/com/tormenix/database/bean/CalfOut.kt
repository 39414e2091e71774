/*
 * Holds a program's name, owner, timing values and a nullable stage list that starts empty.
 */
package com.tormenix.database.bean

class CalfOut() {
    var diyId: String=""
    var name: String=""
    var userId: String=""
    var timingValue:Int=5
    var totalTime:Int=8
    var updateTime: String=""
    var stages: List<CalfDiy>? = arrayListOf()
}
