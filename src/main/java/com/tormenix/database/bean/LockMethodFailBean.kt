/*
 * Mutable holder for a user id, method code and show-dialog flag; the empty constructor leaves
 * them at 0, 0 and false.
 */
package com.tormenix.database.bean

class LockMethodFailBean {
    var userId: Long?=0
    var method: Int?=0
    var showDialog: Boolean?=false

    constructor()

    constructor(userId: Long, method: Int, showDialog: Boolean) {
        this.userId = userId
        this.method = method
        this.showDialog = showDialog
    }
}
