/*
 * Shows scenery route cards, loading each background image from its URL and filling in the title,
 * distance, a new badge and a difficulty icon. Tapping a card opens SceneryDetailsActivity with
 * the item's sceneryId.
 */
package com.example.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.SceneryBeanItem
import com.example.module_running_machine.databinding.ItemSceneryBinding
import com.example.module_running_machine.ui.running.sceneryPattern.activity.SceneryDetailsActivity

class SceneryAdapter :
    BaseQuickAdapter<SceneryBeanItem, BaseDataBindingHolder<ItemSceneryBinding>>(R.layout.item_scenery) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSceneryBinding>,
        item: SceneryBeanItem
    ) {
        val binding = holder.dataBinding

        if (binding != null) {
            Glide.with(context)
                .load(item.backgroundUrl)
                .centerCrop()
                .into(binding.itemSceneryRiv)
            binding.itemSceneryTitleTv.text = item.theme
            // Appends the unit directly, so a mileage of 5.2 reads "5.2km"; %s uses the value's
            // string form whatever its type.
            binding.itemSceneryMileageTv.text = String.format("%skm", item.mileage)
            // Only a value of exactly 1 shows the badge; any other value hides it.
            if (item.isNew == 1) {
                binding.itemSceneryNewTv.visibility = View.VISIBLE
            } else {
                binding.itemSceneryNewTv.visibility = View.GONE
            }
            // Difficulty here starts at 0, so 0 to 3 map to the first four icons; other values
            // leave the icon unchanged.
            when (item.difficult) {
                0 -> binding.itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                1 -> binding.itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                2 -> binding.itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                3 -> binding.itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
            }
        }

        // Set on every bind, replacing the listener a recycled view had, so a tap opens the item
        // currently shown; it sits outside the null check and is set even when binding is missing.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent()
                    .run {
                        putExtras(Bundle().apply {
                            putInt("id", item.sceneryId)
                        })
                        setClass(context, SceneryDetailsActivity::class.java)
                    }
            )
        }

    }

}
