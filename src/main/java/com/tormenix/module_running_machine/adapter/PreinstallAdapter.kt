/*
 * Binds each preset workout to a card showing its name, total duration with a minute suffix, total
 * mileage in km, calories, a "new" badge when isNew is 1, and a difficulty icon for levels 1 to 4.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemPreinstallBinding

class PreinstallAdapter : BaseQuickAdapter<CustomBeanItem,
        BaseDataBindingHolder<ItemPreinstallBinding>>(R.layout.item_preinstall) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPreinstallBinding>,
        item: CustomBeanItem
    ) {
        holder.dataBinding?.apply {
            itemPreinstallNameTv.text = item.modeName
            itemPreinstallMinuteTv.text = String.format(
                "%d%s", item.totalDuration,
                context.getString(R.string.key_minute1)
            )
            itemPreinstallMileageTv.text = String.format("%skm", item.totalMileage)
            itemPreinstallCalTv.text = String.format("%dCAL", item.cal)
            // INVISIBLE hides the badge but keeps its space, so the layout does not shift between
            // new and old presets.
            if (item.isNew == 1) {
                itemPreinstallNewTv.visibility = View.VISIBLE
            } else {
                itemPreinstallNewTv.visibility = View.INVISIBLE
            }
            // A difficulty outside 1 to 4 sets nothing, so the icon keeps whatever background the
            // view already had.
            when (item.difficulty) {
                1 -> {
                    itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                }
                2 -> {
                    itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                }
                3 -> {
                    itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                }
                4 -> {
                    itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                }
            }
        }

    }
}
