/*
 * Wraps one nullable encryptData string, and because it is a plain class, equality is by identity.
 */
package com.tormenix.database.bean

class EncryBean(
    var encryptData: String? = null
)
