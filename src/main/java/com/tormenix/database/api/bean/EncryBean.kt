/*
 * Wraps one nullable encryptData string, settable through either constructor or later.
 */
package com.tormenix.database.api.bean

class EncryBean {
    constructor()

    constructor(encryptData: String?) {
        this.encryptData = encryptData
    }
    var encryptData: String? = null
}
