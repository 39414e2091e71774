/*
 * Sealed requests for card management: load the card list, sync card data, or save a supplied card
 * list.
 */
package com.tormenix.health.ui.card.viewmodel

import com.tormenix.health.CardData

sealed class CardManageAction {
    /**
     * 获取卡片数据
     */
    object GetCardList : CardManageAction()

    /**
     * 同步卡片信息数据
     */
    object SyncCardData : CardManageAction()
    /**
     *保存卡片信息数据
     */
    data class SaveCard(val cardData: List<CardData>) : CardManageAction()

}
