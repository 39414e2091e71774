/*
 * Draws the challenge ranking list, where each row shows a medal for the first three positions,
 * the entrant's avatar loaded by Glide, the nickname and the completion time. Ranks come from the
 * list order alone, so the data must already be sorted when it is set.
 */
package com.example.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.Rank
import com.example.module_running_machine.databinding.ItemChallengeRankDetailBinding

class ChallengeRankDetailAdapter :
    BaseQuickAdapter<Rank, BaseDataBindingHolder<ItemChallengeRankDetailBinding>>(R.layout.item_challenge_rank_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemChallengeRankDetailBinding>, item: Rank) {
        holder.dataBinding?.apply {
            // Positions 0, 1 and 2 get the three medal images, and every later row clears its
            // background with 0 so a recycled top-three row loses its medal.
            when(holder.adapterPosition){
                0 -> {
                    itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_one);
                }
                1 -> {
                    itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_two);
                }
                2 -> {
                    itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_three);
                }
                else -> {
                    itemChallengeRankDetailRankingIv.setBackgroundResource(0)
                }
            }
            Glide.with(context).load(item.avatar).into(itemChallengeRankDetailHeadIv)
            itemChallengeRankDetailNicknameTv.text = item.nickName
            itemChallengeRankDetailCountTv.text = item.completeTime
        }
    }
}
