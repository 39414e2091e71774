/*
 * Binds each RankItem to a ranking row. The first three positions get the rank_one to rank_three
 * images. Each row shows the avatar through GlideUtils.loadHead, the nickname, and fastTime passed
 * through TimeUtil.secondToTime.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RankItem
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsRankBinding
import com.tormenix.module_running_machine.utils.TimeUtil

class SceneryDetailsRankAdapter : BaseQuickAdapter<RankItem, BaseDataBindingHolder<ItemSceneryDetailsRankBinding>>(
    R.layout.item_scenery_details_rank){
    override fun convert(holder: BaseDataBindingHolder<ItemSceneryDetailsRankBinding>, item: RankItem) {
        holder.dataBinding?.let { dataBinding ->
            when(holder.adapterPosition){
                0 ->dataBinding.itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_one)
                1 ->dataBinding.itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_two)
                2 ->dataBinding.itemSceneryDetailsRankIv.setBackgroundResource(R.mipmap.rank_three)
                else ->dataBinding.itemSceneryDetailsRankIv.setBackgroundResource(0)
            }
            GlideUtils.loadHead(item.avatar,dataBinding.itemSceneryDetailsRankHeadIv)
            dataBinding.itemSceneryDetailsRankNicknameTv.text = item.nickName
            dataBinding.itemSceneryDetailsRankTimeTv.text = TimeUtil.secondToTime(item.fastTime)
        }
    }
}
