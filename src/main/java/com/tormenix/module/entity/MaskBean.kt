/*
 * Holds one immutable isFirst flag.
 */
package com.tormenix.module.entity

data class MaskBean(val isFirst: Boolean) {
    /**
     * Prints the flag under the MaskData label.
     */
    override fun toString(): String {
        return "MaskData(isFirst=$isFirst)"
    }
}
