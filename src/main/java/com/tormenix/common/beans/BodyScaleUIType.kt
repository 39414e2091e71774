/*
 * Maps the two body scale UI kinds to the integer codes 1 and 2.
 */
package com.tormenix.common.beans

enum class BodyScaleUIType(val type: Int) {
    SELF(1),THIRD(2)
}
