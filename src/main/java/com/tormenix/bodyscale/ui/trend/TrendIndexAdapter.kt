/*
 * Renders a single-select list of trend index entries, where each row shows the icon and name from
 * its VariousType. A checked row uses the skin's selected colors and a rounded background, and an
 * unchecked row is grey. Tapping an unchecked row makes it the only checked item in the data list,
 * redraws all rows and then passes its VariousType to the onClick callback given at construction.
 */
package com.tormenix.bodyscale.ui.trend

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.TrendIndexBean
import com.tormenix.bodyscale.databinding.ItemTrendIndexBinding
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.base.getString

class TrendIndexAdapter(val onClick: (variousType: VariousType) -> Unit) : BaseQuickAdapter<TrendIndexBean, BaseDataBindingHolder<ItemTrendIndexBinding>>(
    R.layout.item_trend_index){
    /**
     * Both branches set every style because a recycled holder keeps the colors and background of
     * whatever item it showed before.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemTrendIndexBinding>, item: TrendIndexBean) {
        holder.dataBinding?.apply {
            itemTrendIndexIv.setImageResource(item.variousType.iconId)
            itemTrendIndexNameTv.text = this@TrendIndexAdapter.getString(item.variousType.nameId)
            if (item.isCheck){
                itemTrendIndexIv.setColorFilter(ContextCompat.getColor(context, SkinStrategy.mInstance!!.geSelectedColor()))
                itemTrendIndexNameTv.setTextColor(ContextCompat.getColor(context, SkinStrategy.mInstance!!.geSelectedColor()))
                itemTrendIndexCl.background = SkinStrategy.mInstance!!.getCurrentCornersColorGradientDrawable(context, 15f, SkinStrategy.mInstance!!.geSelectedBgColor())
            }else{
                itemTrendIndexIv.setColorFilter(ContextCompat.getColor(context, R.color.color_999999))
                itemTrendIndexNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                itemTrendIndexCl.background = null
            }
        }
        holder.itemView.setOnClickListener {
            // A tap on the row that is already checked does nothing, so the callback fires only
            // when the selection changes.
            if (item.isCheck){
                return@setOnClickListener
            }
            // Compares against the holder's position at click time, so tapping the third of four
            // rows leaves the flags as false, false, true, false.
            data.forEachIndexed { index, regOnceDataBean ->
                run {
                    (regOnceDataBean as TrendIndexBean).isCheck = index == holder.absoluteAdapterPosition
                }
            }
            // A full refresh is used because both the old and the new checked rows change
            // appearance.
            notifyDataSetChanged()
            onClick.invoke(item.variousType)
        }
    }
}
