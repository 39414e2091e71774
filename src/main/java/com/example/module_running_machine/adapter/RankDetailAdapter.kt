/*
 * Fills leaderboard rows: the row's position decides between a medal icon and a printed rank, and
 * the field mPosition decides which of the item's three totals is shown with its unit. The owner
 * calls setSelected to switch metric, and convert reads the field on every bind.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.RankListBean
import com.example.module_running_machine.databinding.ItemRankDetailBinding

class RankDetailAdapter :
    BaseQuickAdapter<RankListBean, BaseDataBindingHolder<ItemRankDetailBinding>>(R.layout.item_rank_detail) {

    /**
     * Index of the chosen metric, 0 by default, so mileage shows until setSelected is called.
     */
    private var mPosition = 0

    /**
     * Only stores the index; rows pick it up when they are next bound, so the new metric appears
     * once the list rebinds.
     */
    fun setSelected(position: Int) {
        mPosition = position
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRankDetailBinding>,
        item: RankListBean
    ) {
        val binding = holder.dataBinding ?: return

        // The top three get a rank icon, the rest show their number
        when (holder.adapterPosition) {
            0 -> {
                binding.itemRankDetailRankingIv.visibility = View.VISIBLE
                binding.itemRankDetailRankingTv.visibility = View.GONE
                binding.itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_one)
            }
            1 -> {
                binding.itemRankDetailRankingIv.visibility = View.VISIBLE
                binding.itemRankDetailRankingTv.visibility = View.GONE
                binding.itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_two)
            }
            2 -> {
                binding.itemRankDetailRankingIv.visibility = View.VISIBLE
                binding.itemRankDetailRankingTv.visibility = View.GONE
                binding.itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_three)
            }
            else -> {
                // INVISIBLE keeps the icon's space in the layout while the number shows; each
                // branch sets both views' visibility, so a recycled row never shows both. Position
                // 3 prints "4" because positions start at 0.
                binding.itemRankDetailRankingIv.visibility = View.INVISIBLE
                binding.itemRankDetailRankingTv.visibility = View.VISIBLE
                binding.itemRankDetailRankingTv.text = (holder.adapterPosition + 1).toString()
            }
        }


        Glide.with(context)
            .load("")
            .into(binding.itemRankDetailHeadIv)

        binding.itemRankDetailNicknameTv.text = item.nickName

        // mPosition picks the metric: 0 mileage, 1 duration, 2 calories
        when (mPosition) {
            // Any index other than 0, 1 or 2 sets neither text, so the row keeps what a previous
            // bind wrote.
            0 -> {
                binding.itemRankDetailCountTv.text = item.mileage.toString()
                binding.itemRankDetailUnitTv.text = context.getString(R.string.km)
            }
            1 -> {
                binding.itemRankDetailCountTv.text = item.duration.toString()
                binding.itemRankDetailUnitTv.text = context.getString(R.string.minute)
            }
            2 -> {
                binding.itemRankDetailCountTv.text = item.cal.toString()
                binding.itemRankDetailUnitTv.text = context.getString(R.string.CAL)
            }
        }

    }

}
