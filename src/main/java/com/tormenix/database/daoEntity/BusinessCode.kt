/*
 * Mutable holder pairing a numeric id with a module code and a coding string.
 */
package com.tormenix.database.daoEntity

class BusinessCode {
    var id = 0
    var moduleCode: String? = null
    var coding: String? = null
}
