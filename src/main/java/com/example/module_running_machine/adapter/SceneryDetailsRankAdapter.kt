/*
 * Binds each ranking row: the row's list position picks a rank badge, Glide loads the avatar
 * cropped to a circle, and the nickname and the fastest time formatted by TimeUtil fill the text
 * views.
 */
package com.example.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.RankItem
import com.example.module_running_machine.databinding.ItemSceneryDetailsRankBinding
import com.example.module_running_machine.utils.TimeUtil

class SceneryDetailsRankAdapter :
    BaseQuickAdapter<RankItem, BaseDataBindingHolder<ItemSceneryDetailsRankBinding>>(R.layout.item_scenery_details_rank) {

    override fun convert(holder: BaseDataBindingHolder<ItemSceneryDetailsRankBinding>, item: RankItem) {
        // When the binding is null, nothing is bound. The badge comes from the adapter position,
        // not from any RankItem field, so the list must already be sorted best first. Positions 0,
        // 1 and 2 get the three badges. Every later row sets resource 0, which clears any badge a
        // recycled view still shows.
        holder.dataBinding?.run {
            //设置排名图标
            when (holder.adapterPosition) {
                0 -> {
                    itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_one)
                }
                1 -> {
                    itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_two)
                }
                2 -> {
                    itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_three)
                }
                else -> itemSceneryDetailsRankIv.setBackgroundResource(0)
            }
            Glide.with(context)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(itemSceneryDetailsRankHeadIv)

            itemSceneryDetailsRankNicknameTv.text = item.nickName
            itemSceneryDetailsRankTimeTv.text = TimeUtil.secondToTime(item.fastTime)
        }
    }
}
