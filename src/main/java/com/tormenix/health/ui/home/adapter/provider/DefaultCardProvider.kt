/*
 * Registers view type 0 with the item_card_default layout; convert binds nothing, so the card
 * appears exactly as the layout is inflated, whatever the CardData holds.
 */
package com.tormenix.health.ui.home.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter

class DefaultCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_card_default,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        //do nothing
    }

}
