/*
 * Binds one row per baby measurement record, showing time, weight, height and head value in the
 * selected user's units. The row sits inside a swipe layout whose look and clicks follow the
 * current ModeState. In COMMON mode the row can be swiped and its delete icon reports the record
 * to deleteListener. In any other mode swiping is off and taps toggle the record's isChecked flag,
 * which is then passed to checkListener. setCurrentState rebinds every row, so a mode change
 * reaches rows that are already on screen.
 */
package com.tormenix.bodyscale.ui.history.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemBabyUserMeasureHistroyBinding
import com.tormenix.common.utils.cmToFeet
import com.tormenix.common.utils.getHeightUnit
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.ModeState
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtils

class BabyUserMeasureHistoryAdapter(
    private val deleteListener: (data: BodyScale) -> Unit,
    private val checkListener: (data: BodyScale) -> Unit
) :
    BaseQuickAdapter<BodyScale, BaseDataBindingHolder<ItemBabyUserMeasureHistroyBinding>>(R.layout.item_baby_user_measure_histroy) {
    private val dp28 by lazy { DpUtils.dip2px(28f) }
    private val dp36 by lazy { DpUtils.dip2px(36f) }
    private val contentWidth by lazy { DpUtils.getScreenWidth().toInt() }
    private var unit = 1
    private var state = ModeState.COMMON

    override fun convert(
        holder: BaseDataBindingHolder<ItemBabyUserMeasureHistroyBinding>,
        data: BodyScale
    ) {
        holder.dataBinding?.apply {
            (clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Only the row whose binding adapter position equals the item count gets the 28dp
                // bottom margin, and every other row is set back to 0 explicitly.
                it.bottomMargin = if (holder.bindingAdapterPosition == this@BabyUserMeasureHistoryAdapter.data.size) dp28 else 0
                clRoot.layoutParams = it
            }

            (smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // The swipe content is sized to the full screen width. Outside COMMON mode it is
                // shifted 36dp; that is the same mode in which the select icon is made visible
                // below.
                it.width = contentWidth
                it.marginStart = if (state != ModeState.COMMON) dp36 else 0
                smlItem.layoutParams = it
            }

            // Swiping is allowed only in COMMON mode. The swipe direction follows the layout
            // direction: left normally, right under RTL.
            smlItem.setSwipeEnable(state == ModeState.COMMON)
            smlItem.isLeftSwipe = !isRtl()
        }

        val itemView = holder.itemView
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse by other positions.
        holder.setIsRecyclable(false)
        // The stored stamp is multiplied by 1000 before formatting, so the formatter receives
        // milliseconds.
        holder.setText(R.id.tvTime, TimeUtils.formatSportTime1(data.timeStamp * 1000))

        val context = itemView.context
        // Units come from the selected user in the database, looked up on every bind. The !!
        // throws if no user is selected.
        val userBean = AppDataBase.getInstance(context).userInfoDao().findSelectedUser()!!
        holder.setText(
            R.id.tvWeight,
            if (data.weight == 0f) {
                "--"
            } else {
                // A weight of exactly 0 is treated as "not measured": it shows "--" and the unit
                // label is hidden (see the setGone below).
                getRealWeight(userBean.weightUnit, data.weight)
            }
        )
        holder.setText(R.id.tvWeightUnit, getWeightUnit(userBean.weightUnit))
        holder.setGone(R.id.tvWeightUnit, data.weight == 0f)

        holder.setText(
            R.id.tvHeight,
            if (data.height == 0f) {
                "--"
            } else {
                // heightUnit 0 shows centimetres through the one-decimal formatter; any other
                // value converts with cmToFeet.
                if (userBean.heightUnit == 0) NumberFormatUtils.onePointDecimalFormat.format(data.height) else cmToFeet(data.height)
            }
        )
        holder.setText(R.id.tvHeightUnit, getHeightUnit(userBean.heightUnit))
        holder.setGone(R.id.tvHeightUnit, data.height == 0f)


        holder.setText(
            R.id.tvHead,
            if (data.headValue != 0f) {
                // Head size follows the user's height unit, so it goes through the same cm or feet
                // choice and the same 0-means-"--" rule.
                if (userBean.heightUnit == 0) NumberFormatUtils.onePointDecimalFormat.format(data.headValue) else cmToFeet(data.headValue)
            } else {
                "--"
            }
        )
        holder.setText(R.id.tvHeadUnit, getHeightUnit(userBean.heightUnit))
        holder.setGone(R.id.tvHeadUnit, data.headValue == 0f)

        val flCheck = holder.getView<View>(R.id.flCheck)
        val viewItemContent = holder.getView<View>(R.id.view_item_content)

        // In COMMON mode the check and content views lose their listeners, so taps left over from
        // a selection-mode bind no longer toggle the record.
        if (state == ModeState.COMMON) {
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_delete_iv)
                .setOnClickListener {
                    deleteListener(data)
                }
            holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv).visibility =
                View.GONE
            flCheck.setOnClickListener(null)
            viewItemContent.setOnClickListener(null)
        } else {
            val select_iv = holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv)
            select_iv.visibility = View.VISIBLE
            select_iv.isSelected = data.isChecked
            // Taps on the check area and the content share one 500 ms debounce. Each accepted tap
            // flips isChecked on the record itself, updates the icon and then notifies
            // checkListener.
            ClickUtils.applySingleDebouncing(arrayOf<View>(flCheck, viewItemContent), 500L) {
                data.isChecked = !data.isChecked
                holder.getView<AppCompatImageView>(R.id.item_baby_user_history_select_iv).isSelected =
                    data.isChecked
                checkListener(data)
            }
        }

    }

    fun setUnit(unit: Int) {
        this.unit = unit
    }

    /**
     * Stores the mode, then rebinds every row so margins, swipe state, icons and listeners match
     * it.
     */
    fun setCurrentState(state: ModeState) {
        this.state = state
        notifyDataSetChanged()
    }
}
