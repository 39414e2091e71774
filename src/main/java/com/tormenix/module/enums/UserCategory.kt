/*
 * Two user categories, each carrying an integer type code: Adult is 0, Baby is 1.
 */
package com.tormenix.module.enums

enum class UserCategory(val type: Int) {
    Adult(0),
    Baby(1)
}
