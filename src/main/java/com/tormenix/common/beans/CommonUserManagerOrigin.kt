/*
 * Maps each of three user-manager origins to an Int code, 1 to 3.
 */
package com.tormenix.common.beans

enum class CommonUserManagerOrigin(val type: Int) {
    Scale(1), Tape(2), Composition(3)
}
