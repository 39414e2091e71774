/*
 * Binds each question to one item_badge_question row, putting its title and content into the row's
 * two text views.
 */
package com.tormenix.health.ui.adapters.badge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class BadgeQuestionAdapter :
    BaseQuickAdapter<BadgeQuestionInfo, BaseViewHolder>(R.layout.item_badge_question) {
    override fun convert(holder: BaseViewHolder, item: BadgeQuestionInfo) {
        holder.setText(R.id.tv_item_title, item.title).setText(R.id.tv_item_content, item.content)
    }
}
