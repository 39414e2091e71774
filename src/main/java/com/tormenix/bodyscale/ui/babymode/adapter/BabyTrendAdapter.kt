/*
 * Binds each TapeTrendBean to one row of the baby trend list: the body part name goes into the
 * text view and the bean's pic resource into the image. Both views are then tinted by the bean's
 * selection state. A selected row takes the current skin's dark color from SkinStrategy, and any
 * other row takes a fixed grey. Both branches set the image filter and the text color, so a
 * recycled row never keeps the previous item's tint.
 */
package com.tormenix.bodyscale.ui.babymode.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.api.bean.feedbackandtapebean.TapeTrendBean

/**
 * 宝宝趋势页适配器
 */
class BabyTrendAdapter(@LayoutRes layoutResId: Int = R.layout.tape_item_tape_trend) :
    BaseQuickAdapter<TapeTrendBean, BaseViewHolder>(layoutResId) {
    /**
     * BaseQuickAdapter calls this once for each bound position, and the views are looked up with
     * findViewById on every call.
     */
    override fun convert(holder: BaseViewHolder, item: TapeTrendBean) {
        // 设置身体测量部位名字
        holder.itemView.findViewById<TextView>(R.id.tvBody).text = item.bodyName
        holder.itemView.findViewById<ImageView>(R.id.imgBody).setImageResource(item.pic)

        // 设置是否被选中
        if (item.isSelected) {
            // mInstance is force-unwrapped, so SkinStrategy must be set up before a selected row
            // is bound. The value is a color resource id, turned into a color int by
            // ContextCompat.getColor.
            val currentDarkColor = SkinStrategy.mInstance!!.getCurrentDarkColor()
            holder.itemView.findViewById<ImageView>(R.id.imgBody)
                .setColorFilter(ContextCompat.getColor(holder.itemView.context, currentDarkColor))
            holder.itemView.findViewById<TextView>(R.id.tvBody)
                .setTextColor(ContextCompat.getColor(holder.itemView.context, currentDarkColor))
        } else {
            // The unselected tint must be set explicitly, because a recycled view may still carry
            // a selected row's dark color.
            holder.itemView.findViewById<ImageView>(R.id.imgBody)
                .setColorFilter(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_999999
                    )
                )
            holder.itemView.findViewById<TextView>(R.id.tvBody)
                .setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_999999))
        }
    }

}
