/*
 * Gson maps JSON keys onto these nullable fields: a list of SecondComment plus two Long ids and
 * two Int flags. The defaults (lastId -1, prevId 0, an empty list) apply when a key is absent.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class SubComment(
    @SerializedName("lastId")
    var lastId: Long? = -1,
    @SerializedName("list")
    var list: MutableList<SecondComment>? = mutableListOf(),
    @SerializedName("prevId")
    var prevId: Long? = 0,
    @SerializedName("prevmore")
    var prevmore: Int? = 0,
    @SerializedName("viewmore")
    var viewmore: Int? = 0,
)
