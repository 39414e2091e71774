/*
 * Mutable model of a user's custom entry with frequency, amplitude and a top flag, plus optional
 * Content items each holding an id, mode and stage.
 */
package com.tormenix.database.bean

class EyesDiyBean {
    var userId: String = ""
    var diyid: Int = 0
    var top: Boolean = false
    var time: Long? = null
    var name: String? = null
    var frequency: Int = 0
    var amplitude: Int = 0
    var second: String = ""
    var isDefatleDiy = false
    var content: List<Content>? = null

    class Content {
        var id = 0
        var mode = 0
        var stage = 0
    }
}
