package com.tormenix.database.daoEntity

/**
 * Plain data class, not an entity; LangConverters stores lists of it.
 */
data class Lang(val id: Int, val lang: String, val musicId: Int, val name: String)
