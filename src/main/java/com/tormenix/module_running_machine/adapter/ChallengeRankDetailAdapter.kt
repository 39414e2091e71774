/*
 * Binds each Rank row to a medal image, an avatar, a nickname and a completion time. The medal is
 * chosen by the row's adapter position, not by any field of Rank, so the list must already be in
 * ranking order.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.Rank
import com.tormenix.module_running_machine.databinding.ItemChallengeRankDetailBinding

class ChallengeRankDetailAdapter :
    BaseQuickAdapter<Rank, BaseDataBindingHolder<ItemChallengeRankDetailBinding>>(R.layout.item_challenge_rank_detail) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChallengeRankDetailBinding>,
        item: Rank
    ) {
        holder.dataBinding?.let {
            // Only the top three positions get a medal image; other rows have it cleared.
            when (holder.adapterPosition) {
                0 -> {
                    it.itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_one)
                }
                1 -> {
                    it.itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_two)
                }
                2 -> {
                    it.itemChallengeRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_three)
                }
                else -> it.itemChallengeRankDetailRankingIv.setBackgroundResource(0)
            }
            // The avatar is loaded through GlideUtils on every bind, replacing whatever the
            // recycled view held.
            GlideUtils.loadPic(context, item.avatar, it.itemChallengeRankDetailHeadIv)
            it.itemChallengeRankDetailNicknameTv.text = item.nickName
            // completeTime is shown exactly as the bean holds it; no formatting happens here.
            it.itemChallengeRankDetailCountTv.text = item.completeTime
        }

    }
}
