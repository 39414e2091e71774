/*
 * Lists acquired medals as icons and opens MedalDetailsActivity for the tapped medal. Each bind
 * loads the icon through GlideUtils and installs a new click listener that captures that row's
 * current item, so a recycled row always opens the medal it now shows.
 */
package com.tormenix.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.Achievement
import com.tormenix.module_running_machine.databinding.ItemMedalAcquireBinding
import com.tormenix.module_running_machine.ui.home.medal.activity.MedalDetailsActivity

class MedalAcquireAdapter :
    BaseQuickAdapter<Achievement, BaseDataBindingHolder<ItemMedalAcquireBinding>>(R.layout.item_medal_acquire) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMedalAcquireBinding>,
        item: Achievement
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            GlideUtils.loadPic(
                context,
                item.icon,
                itemMedalIv
            )
        }

        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent().apply {
                    // The details screen gets type 0 and the Achievement under "bean";
                    // putParcelable needs Achievement to be Parcelable, and the receiver must read
                    // these same keys.
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putParcelable("bean", item)
                    putExtras(bundle)
                    setClass(context, MedalDetailsActivity::class.java)
                })
        }
    }

}
