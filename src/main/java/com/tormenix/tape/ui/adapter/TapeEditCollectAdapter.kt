/*
 * Binds the grid of body-part cells that the user picks from, and it decides each cell's label,
 * left/right badge, horizontal placement and selected colours from the cell's adapter position.
 * Positions 12 and up are treated as custom slots, and positions above 11 can be hidden as a
 * group. The caller sets clickItemInvoke to get the clicked position; the adapter does not change
 * any item's selection itself. changeCustomPositionShow stores a flag that convert reads, then
 * rebinds every cell so the custom slots collapse or reappear together.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.UserBandtapeBean
import com.tormenix.module.BodyParts
import com.tormenix.tape.R

class TapeEditCollectAdapter(layoutRes: Int = R.layout.tape_item_edit_collect) :
    BaseQuickAdapter<UserBandtapeBean, BaseViewHolder>(layoutRes) {

    // 点击回调，参数为点击位置
    var clickItemInvoke: ((Int) -> Unit)? = null

    var mCurrentMeasureModel = 0

    /**
     * Read in convert: when false, every cell at adapter position above 11 is set gone, whatever
     * its item holds.
     */
    private var showCustomPosition = true // 自定义部位是否显示

    override fun convert(holder: BaseViewHolder, item: UserBandtapeBean) {
        // Captured once and reused to pick the default custom name, so slot naming follows list
        // order, not item content.
        val position = holder.adapterPosition

        var bodyName = item.bodyName

        // 左右标识默认隐藏
        holder.getView<TextView>(R.id.tvLeftRight).visibility = View.GONE
        // Badges are fixed by position: 2, 8 and 10 show L, while 3, 9 and 11 show R. Every other
        // position keeps the badge hidden because the line above resets it, which keeps a recycled
        // holder from showing a stale badge.
        when (holder.adapterPosition) {
            2, 8, 10 -> {
                //左侧
                holder.getView<TextView>(R.id.tvLeftRight).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvLeftRight).text = "L"
            }

            3, 9, 11 -> {
                //右侧
                holder.getView<TextView>(R.id.tvLeftRight).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvLeftRight).text = "R"
            }

            // A custom slot whose bodyName still equals its girthType has not been renamed, so it
            // shows a numbered default label instead.
            12, 13, 14, 15, 16, 17 -> {
                //自定义部位未命名时使用默认名称
                if (bodyName == item.girthType) {
                    // The default number is the offset from position 11; for example, position 14
                    // gives 3 and shows key_custom_part3.
                    when (position - 11) {
                        1 -> {
                            bodyName = context.getString(R.string.key_custom_part1)
                        }

                        2 -> {
                            bodyName = context.getString(R.string.key_custom_part2)
                        }

                        3 -> {
                            bodyName = context.getString(R.string.key_custom_part3)
                        }

                        4 -> {
                            bodyName = context.getString(R.string.key_custom_part4)
                        }

                        5 -> {
                            bodyName = context.getString(R.string.key_custom_part5)
                        }

                        6 -> {
                            bodyName = context.getString(R.string.key_custom_part6)
                        }

                        else -> {
                            bodyName = context.getString(R.string.key_custom_part)
                        }
                    }
                }
            }
        }
        holder.setText(R.id.tvBodyName1, bodyName)
        // Custom parts are laid out three per row by (absolute position − 12) % 3: 0 goes to the
        // start, 1 is centred and 2 goes to the end. For example, position 16 gives 4 % 3 = 1, so
        // the cell is centred.
        if (BodyParts.isCustomPart(item.bodyPart)) {
            //自定义部位左右对齐
            when ((holder.absoluteAdapterPosition - 12) % 3) {
                0 -> {//左对齐
                    // The existing params are copied so that size and margins are kept and only
                    // gravity changes; the gravity takes effect because it is read by a
                    // FrameLayout parent.
                    val params = FrameLayout.LayoutParams(holder.getView<ConstraintLayout>(R.id.csl).layoutParams)
                    params.gravity = Gravity.START
                    holder.getView<ConstraintLayout>(R.id.csl).layoutParams = params
                }

                1 -> {//居中
                    val params = FrameLayout.LayoutParams(holder.getView<ConstraintLayout>(R.id.csl).layoutParams)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    holder.getView<ConstraintLayout>(R.id.csl).layoutParams = params
                }

                2 -> {//右对齐
                    val params = FrameLayout.LayoutParams(holder.getView<ConstraintLayout>(R.id.csl).layoutParams)
                    params.gravity = Gravity.END
                    holder.getView<ConstraintLayout>(R.id.csl).layoutParams = params
                }
            }
        } else {
            // Fixed parts are laid out two per row: odd positions go to the end and even positions
            // go to the start. For example, position 3 is placed at the end.
            if (holder.absoluteAdapterPosition % 2 == 1) {
                //右侧
                val params = FrameLayout.LayoutParams(holder.getView<ConstraintLayout>(R.id.csl).layoutParams)
                params.gravity = Gravity.END
                holder.getView<ConstraintLayout>(R.id.csl).layoutParams = params
            } else {
                //左侧
                val params = FrameLayout.LayoutParams(holder.getView<ConstraintLayout>(R.id.csl).layoutParams)
                params.gravity = Gravity.START
                holder.getView<ConstraintLayout>(R.id.csl).layoutParams = params
            }
        }

        //自定义部位隐藏设置显示
        holder.setGone(R.id.csl, !showCustomPosition && holder.adapterPosition > 11)
        // Both branches set every background and text colour, so a recycled holder never keeps the
        // look of its previous selection state.
        if (item.isSelected) {
            //已选择
            holder.getView<ConstraintLayout>(R.id.csl).setBackgroundResource(R.drawable.shape_card_bg2)
            holder.getView<TextView>(R.id.tvBodyName1).setTextColor(Color.WHITE)
            holder.getView<TextView>(R.id.tvLeftRight).setBackgroundResource(R.drawable.shape_tape_white_lrb)
            holder.getView<TextView>(R.id.tvLeftRight).setTextColor(Color.WHITE)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl).setBackgroundResource(R.drawable.shape_corner_12_solid_eff9ff)
            holder.getView<TextView>(R.id.tvBodyName1).setTextColor(Color.parseColor("#333333"))
            holder.getView<TextView>(R.id.tvLeftRight).setTextColor(Color.parseColor("#666666"))
            holder.getView<TextView>(R.id.tvLeftRight).setBackgroundResource(R.drawable.shape_tape_lrb)
        }
        // The position is read when the click happens, not at bind time, so the value reflects any
        // moves since the cell was bound.
        holder.itemView.setOnClickListener {
            clickItemInvoke?.invoke(holder.adapterPosition)
        }
    }

    /**
     * 自定义部位显示隐藏设置
     * @param show Boolean
     */
    fun changeCustomPositionShow(show: Boolean) {
        // A full rebind is needed because visibility depends on this flag rather than on any item,
        // so no single-item notify would cover it.
        showCustomPosition = show
        notifyDataSetChanged()
    }
}
