/*
 * Binds offline scale records to list rows, showing the time, the weight in the current unit, the
 * selection state and a pregnancy icon. The unit field is read on every bind, so setCurrentUnit
 * rebinds all rows to apply a change. Each row's background is chosen from its place in the list
 * so the items read as one rounded card.
 */
package com.tormenix.bodyscale.ui.claim

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemWifiDataBinding
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.getRealWeightAndUnit
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.utils.TimeUtils

class WifiDataAdapter : BaseQuickAdapter<ScaleOfflineData, BaseDataBindingHolder<ItemWifiDataBinding>>(R.layout.item_wifi_data) {

    var mOnItemClick: OnItemClick? = null
    var unit = 1

    fun setCurrentUnit(currentUnit: Int) {
        unit = currentUnit
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWifiDataBinding>, item: ScaleOfflineData) {

        holder.dataBinding?.let {
            // Timestamps are multiplied by 1000 before formatting, so they are held in seconds,
            // and a stored 60 becomes 60000 ms.
            it.tvTime.text = TimeUtils.formatSportTime1(item.timestamp * 1000)
            // Returns a pair of value text and unit text, which are joined below without a space.
            val data = getRealWeightAndUnit(unit, item.weight)
            holder.setText(R.id.tv_weight, "${data.first}${data.second}")
            holder.setText(R.id.tv_time, TimeUtils.formatSportTime1(item.timestamp * 1000))
            holder.getView<android.widget.ImageView>(R.id.img_select).setImageDrawable(
                SkinStrategy.mInstance!!.getNewCurrentDataSelectedSelector(context)
            )
            holder.getView<android.widget.ImageView>(R.id.img_select).isSelected = item.isSelect

            // The icon is shown only when pregnantMode is present and equals 1, and null hides it.
            holder.setVisible(
                R.id.img_pregnant_mode,
                item.pregnantMode != null && item.pregnantMode!!.toInt() == 1
            )

            // The position is shifted down by one. With three items, positions 1, 2 and 3 give
            // indexes 0, 1 and 2, so they get the top, plain white and bottom backgrounds. A
            // single item always gets the fully rounded background whatever its index.
            val index = holder.absoluteAdapterPosition - 1
            val size = this.data.size
            if (size == 1) {
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cls_content)
                    .setBackgroundResource(R.drawable.bg_conner_white_12)
            } else if (index == 0) {
                // 第一个
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cls_content)
                    .setBackgroundResource(R.drawable.bg_white_12_top)
            } else if (index == size - 1) {
                // 最后一个
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cls_content)
                    .setBackgroundResource(R.drawable.bg_white_12_bottom)
            } else {
                // 中间的
                holder.getView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cls_content)
                    .setBackgroundColor(context.getColor(R.color.white))
            }
        }
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }

    /**
     * Listener type with one callback that takes the record whose selection changes.
     */
    abstract class OnItemClick {
        abstract fun changeSelect(item: ScaleOfflineData)
    }
}
