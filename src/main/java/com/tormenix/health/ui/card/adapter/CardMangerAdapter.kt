/*
 * Binds each CardBean to a draggable list row, showing the card's name in the current language and
 * switching the row between add mode and sort-and-delete mode. convert parses the item's
 * multilingualJson into language-to-name pairs, then reads the shared isAdd flag to set the sort
 * handle and the add or delete icon.
 */
package com.tormenix.health.ui.card.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.database.daoEntity.CardBean
import com.tormenix.health.R
import com.tormenix.module.utils.getLanguage

class CardMangerAdapter(list: MutableList<CardBean>?) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_card_manager, list), DraggableModule {
    /**
     * Read only inside convert, so rows already bound keep their old look until the adapter
     * rebinds them after setAdd.
     */
    private var isAdd = false

    init {
        // Taps on the add or delete icon reach the adapter's child click listener instead of the
        // row's click listener.
        addChildClickViewIds(R.id.ivAdd)
    }

    fun setAdd(add: Boolean) {
        isAdd = add
    }

    override fun convert(viewHolder: BaseViewHolder, item: CardBean) {
        val multilingual = item.multilingualJson
        val type = object : TypeToken<ArrayList<CardBean.Card>>() {}.type
        val list = Gson().fromJson<ArrayList<CardBean.Card>>(multilingual, type)
        val map = hashMapOf<String, String>()
        for (card in list) {
            // If two entries share a language code, the later one wins.
            map[card.languageCode] = card.cardName
        }
        val language = getLanguage()
        // Fall back to English when there is no name for the current language
        val targetLanguage = if (!map.containsKey(language)) "en" else language
        viewHolder.setText(R.id.tvName, map[targetLanguage])
        viewHolder.setVisible(R.id.ivSort, !isAdd)
        viewHolder.setImageResource(R.id.ivAdd, if (isAdd) R.mipmap.icon_add_card else R.mipmap.icon_delete_card)
        // Hides the divider only on the last row, e.g. with 5 items only position 4.
        viewHolder.setGone(R.id.line, viewHolder.adapterPosition == itemCount - 1)
    }
}
