/*
 * Binds each ChallengeDesBean row and forwards taps on the status label to a callback. Each bind
 * loads the background image, shows the start and end times as a date-only range, shows a scaled
 * mileage, and styles the status label from activityState and whetherJoin. setListen must be
 * called before any status label is tapped.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.ChallengeDesBean
import com.tormenix.module_running_machine.databinding.ItemChallengeBinding
import com.tormenix.module_running_machine.utils.TimeUtil

class ChallengeListAdapter :
    BaseQuickAdapter<ChallengeDesBean, BaseDataBindingHolder<ItemChallengeBinding>>(R.layout.item_challenge) {


    /**
     * Uninitialised until setListen runs; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listen: (Int) -> Unit

    override fun convert(
        holder: BaseDataBindingHolder<ItemChallengeBinding>,
        item: ChallengeDesBean
    ) {

        holder.dataBinding?.let {
            GlideUtils.loadPicCenter(context, item.backUrl, it.itemChallengeDurationBg)
            // Both times are parsed with the full timestamp pattern and reprinted as
            // year-month-day only, then joined as "start ~ end".
            it.itemChallengeDurationTv.text = String.format(
                "%s ~ %s",
                TimeUtil.getTimeByFormat(item.startTime, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd"),
                TimeUtil.getTimeByFormat(item.endTime, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd")
            )
            it.itemChallengeTitleTv.text = item.title
            // Mileage is divided by 1000 and then shown with two decimal places.
            it.itemChallengeMileageTv.text =
                NumberFormatUtils.getTwoPointDecimalFormat().format(item.mileage / 1000)
            // Only states 0, 1 and 2 are handled; any other value leaves the label's text,
            // background and visibility as the recycled view had them.
            when (item.activityState) {
                0 -> {
                    // Only whetherJoin == 0 shows the join label and solid background; every other
                    // value is treated as already joined.
                    if (item.whetherJoin == 0) {
                        it.itemChallengeStatusTv.text = "加入"
                        it.itemChallengeStatusTv.setBackgroundResource(R.drawable.shape_color_0a79c3_corner_17)
                    } else {
                        it.itemChallengeStatusTv.text = "已加入"
                        it.itemChallengeStatusTv.setBackgroundResource(R.drawable.shape_color_990a79c3_corner_17)
                    }
                    it.itemChallengeStatusTv.visibility=View.VISIBLE
                }
                1 -> {
                    it.itemChallengeStatusTv.text = "即将推出"
                    it.itemChallengeStatusTv.setBackgroundResource(0)
                    it.itemChallengeStatusTv.visibility=View.VISIBLE
                }
                2 -> {
                    it.itemChallengeStatusTv.visibility=View.GONE
                }
            }
            // The listener is reattached on each bind and reads adapterPosition at tap time, so
            // the callback gets the row's current position.
            it.itemChallengeStatusTv.setOnClickListener {
                listen(holder.adapterPosition)
            }




        }

    }

    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }
}
