/*
 * Three reminder identifiers, each carrying its string key in type.
 */
package com.tormenix.common.refactor.manager

enum class ReminderId(val type: String) {
    RemindId1("remindId1"), RemindId2("remindId2"), RemindId3("remindId3")
}
