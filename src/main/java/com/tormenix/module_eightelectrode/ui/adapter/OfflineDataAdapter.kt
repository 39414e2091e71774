/*
 * Shows offline scale readings as list rows, each with a formatted time, a weight converted into
 * the chosen unit, a selection icon and a pregnancy-mode marker. One shared unit field is read by
 * convert for every row, and setCurrentUnit changes it and rebinds the whole list. Each row's
 * background depends on its place in the list, so the rows read as one rounded card.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.getRealWeightAndUnit
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemOfflineDataBinding

class OfflineDataAdapter :
    BaseQuickAdapter<ScaleOfflineData, BaseDataBindingHolder<ItemOfflineDataBinding>>(R.layout.item_offline_data) {

    /**
     * Unit code passed to getRealWeightAndUnit for every row; it starts at 1 and changes through
     * setCurrentUnit or by direct assignment.
     */
    var unit = 1

    override fun convert(
        holder: BaseDataBindingHolder<ItemOfflineDataBinding>,
        item: ScaleOfflineData
    ) {
        holder.dataBinding?.run {
            item.run {
                tvTime.text =
                    TimeUtils.formatSportTime1(timestamp * 1000)
                // The pair's first and second parts are written into tv_weight with no separator
                // between them.
                val currentWeight =
                    getRealWeightAndUnit(unit, item.weight, item.displayModuleType, 1)

                holder.setText(R.id.tv_weight, "${currentWeight.first}${currentWeight.second}")
                holder.setText(
                    R.id.tv_time,
                    TimeUtils.formatSportTime1(timestamp * 1000)
                )
                // The skin selector is set again on every bind, so a recycled row follows the
                // current skin; isSelected then picks which state of it shows.
                holder.getView<ImageView>(R.id.img_select)
                    .setImageDrawable(SkinStrategy.mInstance!!.getNewCurrentDataSelectedSelector(context))
                holder.getView<ImageView>(R.id.img_select).isSelected = item.isSelect
                holder.setVisible(R.id.img_pregnant_mode, item.pregnantMode == 1)
                // Subtracts one from the adapter position, so the first data row counts as 0 only
                // when one row sits ahead of the data. For example, three items at adapter
                // positions 1, 2 and 3 become 0, 1 and 2, and get the top, flat and bottom
                // backgrounds.
                val position = holder.absoluteAdapterPosition - 1
                val size = data.size
                if (size == 1) { // 插入一条数据，或读取一条数据
                    holder.getView<ConstraintLayout>(R.id.cls_content)
                        .setBackgroundResource(R.drawable.bg_conner_white_12)
                } else {
                    if (position == 0) { // 第一条
                        holder.getView<ConstraintLayout>(R.id.cls_content)
                            .setBackgroundResource(R.drawable.bg_white_12_top)
                    } else if (position == size - 1) { // 最后一条
                        holder.getView<ConstraintLayout>(R.id.cls_content)
                            .setBackgroundResource(R.drawable.bg_white_12_bottom)
                    } else { //中间
                        // Middle rows get a flat color instead of keeping the old background,
                        // because a recycled view may still carry a rounded drawable from an end
                        // position.
                        holder.getView<ConstraintLayout>(R.id.cls_content)
                            .setBackgroundColor(context.getColor(R.color.white))
                    }
                }
            }
        }
    }

    /**
     * Changing the unit rebinds every row, since each weight string is converted inside convert
     * rather than stored.
     */
    fun setCurrentUnit(currentUnit: Int) {
        this.unit = currentUnit
        notifyDataSetChanged()
    }
}
