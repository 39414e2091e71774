/*
 * Holds one row of a multi-type list, where itemType selects the row layout and only state can
 * change.
 */
package com.tormenix.health.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UserAction (override val itemType: Int,val des: String,val icon: Int? = null,var state: Boolean? = null,
                       val stateStr: String? = null,val clickEvent :(()->Unit)? = null) : MultiItemEntity
