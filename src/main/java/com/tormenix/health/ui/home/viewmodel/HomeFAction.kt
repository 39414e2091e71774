/*
 * Defines one action, a card tap carrying the card, an optional user, and a panel callback.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.daoEntity.CardBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.constant.PanelTypeCategory

sealed class HomeFAction {
    data class ClickCard(val card: CardBean,val user: User?, val checkPanel: (paneType: PanelTypeCategory)->Unit ):HomeFAction()
}
