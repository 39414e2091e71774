/*
 * Serializable carrier of a type code, recent (0) by default, or favorite (1).
 */
package com.tormenix.foodscale.entity

import java.io.Serializable

data class NotifyServerData(var type: Int = TYPE_RECENT) : Serializable {
    companion object {
        const val TYPE_RECENT = 0
        const val TYPE_FAVORITE = 1
    }
}
