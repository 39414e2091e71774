/*
 * Renders challenge cards with a cropped background image, a start to end date range, the title,
 * the mileage in kilometres and a status button chosen by the activity state. A tap on the status
 * button passes the row position to a callback registered through setListen, which has to be
 * called before any button is tapped.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.ChallengeDesBean
import com.example.module_running_machine.databinding.ItemChallengeBinding
import com.example.module_running_machine.utils.TimeUtil
import java.text.DecimalFormat

class ChallengeListAdapter :
    BaseQuickAdapter<ChallengeDesBean, BaseDataBindingHolder<ItemChallengeBinding>>(R.layout.item_challenge) {

    /**
     * Receives the adapter position of the tapped status button and stays uninitialised until
     * setListen runs, so reading it earlier throws.
     */
    private lateinit var listen: (Int) -> Unit

    override fun convert(holder: BaseDataBindingHolder<ItemChallengeBinding>, item: ChallengeDesBean) {
        holder.dataBinding?.apply {
            Glide.with(context).load(item.backUrl).apply(bitmapTransform(CenterCrop()))
                .into(itemChallengeDurationBg)
            // Both timestamps are parsed with the full date-time pattern and shown as dates only,
            // joined by a tilde.
            itemChallengeDurationTv.text = String.format(
                "%s ~ %s",
                TimeUtil.getTimeByFormat(item.startTime, "yyyy-MM-dd hh:mm:ss","yyyy-MM-dd"),
                TimeUtil.getTimeByFormat(item.endTime, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd")
            )
            itemChallengeTitleTv.text = item.title
            // Mileage is divided by 1000 and printed with two decimals, so 5230 shows as 5.23.
            itemChallengeMileageTv.text = DecimalFormat("0.00").format(item.mileage / 1000.0)

            // State 0 shows the join button, whose label and background depend on whether the user
            // has joined; state 1 shows a label with no background; state 2 hides the button, and
            // other values leave it as the recycled row had it.
            when (item.activityState) {
                0 -> {
                    if(item.whetherJoin == 0){
                        itemChallengeStatusTv.text = "加入"
                        itemChallengeStatusTv.setBackgroundResource(R.drawable.shape_color_0a79c3_corner_17)
                    }else{
                        itemChallengeStatusTv.text = "已加入"
                        itemChallengeStatusTv.setBackgroundResource(R.drawable.shape_color_990a79c3_corner_17)
                    }
                    itemChallengeStatusTv.visibility = View.VISIBLE
                }
                1 -> {
                    itemChallengeStatusTv.text = "即将推出"
                    itemChallengeStatusTv.setBackgroundResource(0)
                    itemChallengeStatusTv.visibility = View.VISIBLE
                }
                2 -> {
                    itemChallengeStatusTv.visibility = View.GONE
                }
            }

            itemChallengeStatusTv.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // stays current after items move.
                listen(holder.adapterPosition)
            }
        }
    }

    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }
}
