/*
 * Shows classify tabs in one layout, where isSelect drives both the indicator view and the text
 * colour.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.SearchClassifySelect

class SearchClassifyAdapter :
    BaseQuickAdapter<SearchClassifySelect, BaseViewHolder>(R.layout.item_search_classify) {
    override fun convert(holder: BaseViewHolder, item: SearchClassifySelect) {
        holder.setText(R.id.tv_classify_name, item.classifyType)
        holder.setVisible(R.id.view_select,item.isSelect)
        // Both colours are set explicitly so a recycled row loses an earlier selection look.
        holder.getView<TextView>(R.id.tv_classify_name).setTextColor(ContextCompat.getColor(context,
            if(item.isSelect) R.color.color_333333 else R.color.gray_99))
    }
}
