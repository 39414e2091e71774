/*
 * Binds BodyScale history records into rows that show time, weight, height and head value, with a
 * per-row control that depends on the adapter's ModeState. In COMMON state each row shows a delete
 * icon that passes the record to deleteListener. In any other state the row shows a skin-provided
 * selector, and a tap flips the record's isChecked flag and reports it to checkListener.
 * setCurrentState switches the mode and rebinds every row. Display units come from the selected
 * user, which is read from the database on every bind.
 */
package com.tormenix.bodyscale.ui.babymode.adapter

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.utils.cmToFeet
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtils

class BodyScalesBabyHistoryAdapter(
    private val deleteListener: ((BodyScale) -> Unit),
    private val checkListener: ((BodyScale) -> Unit)
) : BaseQuickAdapter<BodyScale, BaseViewHolder>(R.layout.item_baby_histroy) {
    private var unit = 1
    private var state = ModeState.COMMON
    override fun convert(holder: BaseViewHolder, item: BodyScale) {
        val mContext = holder.itemView.context
        // Runs a database query on each bind and requires a selected user; the !! throws when none
        // is found.
        val userInfo = AppDataBase.getInstance(mContext).userInfoDao().findSelectedUser()!!
        holder.setIsRecyclable(false)
        // A zero height or head value hides its section and also shows "--" as the text.
        holder.setGone(R.id.ll_height,item.height==0.0f)
        holder.setGone(R.id.ll_headln,item.headValue==0.0f)
        // timeStamp is multiplied by 1000 before formatting, so it is stored in seconds.
        holder.setText(R.id.tvTime, TimeUtils.formatSportTime1(item.timeStamp * 1000))
        holder.setText(R.id.tvWeight,if (item.weight == 0.0f) "--" else Html.fromHtml(getRealWeightDisplay(userInfo.weightUnit, item.weight)))
        // heightUnit 0 formats the raw value with one decimal; any other value goes through
        // cmToFeet. Both results get the unit suffix and pass through Html.fromHtml.
        holder.setText(R.id.tvHeight, if (item.height == 0.0f) "--" else if (userInfo.heightUnit == 0) Html.fromHtml(NumberFormatUtils.onePointDecimalFormat.format(item.height) + getHeightUnit(userInfo.heightUnit)) else Html.fromHtml(cmToFeet(item.height) + getHeightUnit(userInfo.heightUnit)))
        holder.setText(R.id.tvHead, if (item.headValue == 0.0f) "--" else if (userInfo.heightUnit == 0) Html.fromHtml(NumberFormatUtils.onePointDecimalFormat.format(item.headValue) + getHeightUnit(userInfo.heightUnit)) else Html.fromHtml(cmToFeet(item.headValue) + getHeightUnit(userInfo.heightUnit)))

        if (state == ModeState.COMMON) {
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv).visibility= View.GONE
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_delete_iv).apply {
                visibility= View.VISIBLE
                setOnClickListener { deleteListener(item) }
            }
        }else{
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_delete_iv).visibility= View.GONE
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv).apply {
                visibility= View.VISIBLE
                // The selector drawable comes from the SkinStrategy singleton, which must already
                // be set, because of the !!.
                setBackground(SkinStrategy.mInstance!!.getCurrentDataSelectedSelector(context))
                isSelected = item.isChecked
            }
            // Selection state lives on the BodyScale item, so it survives rebinds. The icon is
            // updated directly instead of through a notify call.
            holder.getView<LinearLayout>(R.id.item_baby_history_ll).setOnClickListener {
                item.isChecked=!item.isChecked
                holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv).isSelected = item.isChecked
                checkListener(item)
            }
        }

    }

    fun setUnit(unit: Int) {
        this.unit = unit
    }
    fun setCurrentState(state: ModeState) {
        this.state=state
        // A full rebind is needed so that every row switches between the delete and select
        // controls.
        notifyDataSetChanged()
    }

}
