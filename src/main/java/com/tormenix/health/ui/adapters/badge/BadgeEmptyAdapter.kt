/*
 * Renders the placeholder titles, badge cells and lines shown while badges load; only badge cells
 * need binding, to show edge spacers by column.
 */
package com.tormenix.health.ui.adapters.badge

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class BadgeEmptyAdapter : BaseMultiItemQuickAdapter<BadgeEmptyEntity, BaseViewHolder>() {

    init {
        addItemType(BadgeViewType.Title.type, R.layout.item_badge_title_empty)
        addItemType(BadgeViewType.Badge.type, R.layout.item_badge_content_empty)
        addItemType(BadgeViewType.Line.type, R.layout.item_badge_line)
    }

    override fun convert(holder: BaseViewHolder, item: BadgeEmptyEntity) {
        if (item.itemType == BadgeViewType.Badge.type) {
            // Index 3 gives 3 % 3 = 0, so only the left spacer shows; index 5 gives 2, so only the
            // right one shows.
            holder.setGone(R.id.view_item_left, item.index % 3 != 0)
                .setGone(R.id.view_item_right, item.index % 3 != 2)
        }
    }
}
