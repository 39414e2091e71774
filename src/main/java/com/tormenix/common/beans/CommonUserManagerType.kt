/*
 * Gives the two list row kinds, Title and Content, the Int codes 0 and 1.
 */
package com.tormenix.common.beans

enum class CommonUserManagerType(val type: Int) {
    Title(0), Content(1)
}
