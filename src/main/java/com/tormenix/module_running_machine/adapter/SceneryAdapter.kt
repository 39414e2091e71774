/*
 * Binds each SceneryBeanItem to an item_scenery card and opens SceneryDetailsActivity when the
 * card is tapped. Glide loads the card image, and the item supplies the title, the mileage text,
 * the new tag and a difficulty icon. The click handler passes the item's sceneryId to the details
 * screen in the intent extras.
 */
package com.tormenix.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.SceneryBeanItem
import com.tormenix.module_running_machine.databinding.ItemSceneryBinding
import com.tormenix.module_running_machine.ui.running.sceneryPattern.activity.SceneryDetailsActivity

class SceneryAdapter : BaseQuickAdapter<SceneryBeanItem, BaseDataBindingHolder<ItemSceneryBinding>>( R.layout.item_scenery) {
    override fun convert(holder: BaseDataBindingHolder<ItemSceneryBinding>, item: SceneryBeanItem) {
        holder.dataBinding?.let {binding ->
            binding.run {
                Glide.with(context).load(item.backgroundUrl).centerCrop().into(itemSceneryRiv)
                itemSceneryTitleTv.text = item.theme
                // %s formats the mileage in its string form, so a mileage of 12.5 shows as
                // "12.5km".
                itemSceneryMileageTv.text = String.format("%skm",item.mileage)
                // Only an isNew of 1 shows the tag; any other value hides it.
                if (item.isNew == 1){
                    itemSceneryNewTv.visibility = View.VISIBLE
                }else{
                    itemSceneryNewTv.visibility = View.GONE
                }
                // Difficulty 0 to 3 picks one of four icons; any other value sets nothing, and the
                // icon keeps the recycled view's last background.
                when(item.difficult){
                    0 ->{
                        itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                    }
                    1 ->{
                        itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                    }
                    2 ->{
                        itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                    }
                    3 ->{
                        itemSceneryDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                    }
                }
            }
        }
        // The listener is set again on every bind and replaces the old one, so the captured item
        // always matches the row now shown.
        holder.itemView.setOnClickListener {
            context.run {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("id",item.sceneryId)
                intent.putExtras(bundle)
                startActivity(intent.setClass(this@SceneryAdapter.context,SceneryDetailsActivity::class.java))
            }
        }
    }
}
