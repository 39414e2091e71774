/*
 * Binds ranking rows: the first three positions show medal images and later positions show their
 * 1-based rank as text. Each row shows a nickname and one metric picked by the selected tab:
 * mileage in km, duration in minutes or calories. setSelected only stores the tab, so rows change
 * their metric only when they are bound again.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RankListBean
import com.tormenix.module_running_machine.databinding.ItemRankDetailBinding

class RankDetailAdapter : BaseQuickAdapter<RankListBean, BaseDataBindingHolder<ItemRankDetailBinding>>
    (R.layout.item_rank_detail) {

    /**
     * Selected metric: 0 is mileage, 1 is duration and 2 is calories; it starts at mileage.
     */
    private var mPosition = 0

    /**
     * Nothing is refreshed here; rows already on screen keep their old metric until they are
     * rebound.
     */
    fun setSelected(position: Int) {
        this.mPosition = position
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRankDetailBinding>, item: RankListBean) {

        holder.dataBinding?.apply {
            // Positions 0 to 2 swap the rank text for the medal images; every position from 3 on
            // shows its number instead.
            when (holder.adapterPosition) {
                0 -> {
                    itemRankDetailRankingIv.visibility = View.VISIBLE
                    itemRankDetailRankingTv.visibility = View.GONE
                    itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_one)
                }
                1 -> {
                    itemRankDetailRankingIv.visibility = View.VISIBLE
                    itemRankDetailRankingTv.visibility = View.GONE
                    itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_two)
                }
                2 -> {
                    itemRankDetailRankingIv.visibility = View.VISIBLE
                    itemRankDetailRankingTv.visibility = View.GONE
                    itemRankDetailRankingIv.setBackgroundResource(R.mipmap.rank_three)
                }
                else -> {
                    // INVISIBLE keeps the medal's space, so the rank text lines up with the medal
                    // rows above.
                    itemRankDetailRankingIv.visibility = View.INVISIBLE
                    itemRankDetailRankingTv.visibility = View.VISIBLE
                    // Shows the 1-based rank, so position 3 reads "4".
                    itemRankDetailRankingTv.text = (holder.adapterPosition + 1).toString()
                }
            }
            GlideUtils.loadPic(
                context,
                "",
                itemRankDetailHeadIv
            )

            itemRankDetailNicknameTv.text = item.nickName
            // A selected value other than 0, 1 or 2 leaves the count and unit text from the row's
            // last bind.
            when (mPosition) {
                0 -> {
                    itemRankDetailCountTv.text = item.mileage.toString()
                    itemRankDetailUnitTv.text =
                        context.getString(R.string.key_km1)
                }
                1 -> {
                    itemRankDetailCountTv.text = item.duration.toString()
                    itemRankDetailUnitTv.text =
                        context.getString(R.string.key_minute1)
                }
                2 -> {
                    itemRankDetailCountTv.text = item.cal.toString()
                    itemRankDetailUnitTv.text =
                        context.getString(R.string.key_cal)
                }
            }

        }

    }


}
