/*
 * Pairs one BodyScale record with a selection flag that stays changeable after construction.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.BodyScale

data class HistoryData(val bodyScale: BodyScale,var isChose: Boolean)
