/*
 * Shows each achievement's icon in a list cell. Tapping the cell opens the medal details screen
 * and passes the achievement in the Intent extras.
 */
package com.example.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.Achievement
import com.example.module_running_machine.databinding.ItemMedalAcquireBinding
import com.example.module_running_machine.ui.home.medal.activity.MedalDetailsActivity

class MedalAcquireAdapter :
    BaseQuickAdapter<Achievement, BaseDataBindingHolder<ItemMedalAcquireBinding>>(R.layout.item_medal_acquire) {
    override fun convert(holder: BaseDataBindingHolder<ItemMedalAcquireBinding>, item: Achievement) {
        // The binding can be null, in which case the icon load is skipped, but the click listener
        // below is still attached.
        holder.dataBinding?.let {
            Glide.with(context).load(item.icon).into(it.itemMedalIv)
        }
        holder.itemView.setOnClickListener {
            context.startActivity(Intent().apply {
                val bundle = Bundle()
                // The "type" value 0 is sent alongside the medal, and the details screen decides
                // what it means.
                bundle.putInt("type", 0)
                // The item is stored as a Parcelable under "bean", so the Achievement passed in
                // must implement Parcelable or this cast fails when the cell is tapped.
                bundle.putParcelable("bean", item as Parcelable)
                putExtras(bundle)
                setClass(context, MedalDetailsActivity::class.java)
            })
        }
    }

}
