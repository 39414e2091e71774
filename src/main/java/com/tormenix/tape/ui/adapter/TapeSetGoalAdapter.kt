/*
 * Binds goal-setting list items. Each TapeSetGoalBean's bodyName key picks a localized body-part
 * label, and its isSelected flag picks either a large, bold, dark style or a small, normal, grey
 * one. The default layout argument together with @JvmOverloads also gives Java callers a
 * no-argument constructor.
 */
package com.tormenix.tape.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.TapeSetGoalBean
import com.tormenix.tape.R

class TapeSetGoalAdapter  @JvmOverloads constructor(layout : Int = R.layout.tape_item_tape_setgoal) : BaseQuickAdapter<TapeSetGoalBean,BaseViewHolder>(layout){



    override fun convert(holder: BaseViewHolder, item: TapeSetGoalBean) {
        val tvBody = holder.getView<TextView>(R.id.tvBody)
        item.let {
            // Paired body parts share one string with an "L " or "R " prefix, so "left_arm" shows
            // as "L " followed by the biceps label. A bodyName not listed here leaves the text
            // unchanged.
            when(it.bodyName){
                "whr" -> tvBody.setText(tvBody.context.getString(R.string.key_WHR3))
                "waist" -> tvBody.setText(tvBody.context.getString(R.string.key_waist))
                "hip" -> tvBody.setText(tvBody.context.getString(R.string.key_hip))
                "chest" -> tvBody.setText(tvBody.context.getString(R.string.key_chest))
                "abdomen" -> tvBody.setText(tvBody.context.getString(R.string.key_abdomen))
                "shoulder" -> tvBody.setText(tvBody.context.getString(R.string.key_shoulder))
                "neck" -> tvBody.setText(tvBody.context.getString(R.string.key_neck))
                "left_arm" -> tvBody.setText("L ${tvBody.context.getString(R.string.key_biceps3)}")
                "right_arm"-> tvBody.setText("R ${tvBody.context.getString(R.string.key_biceps3)}")
                "left_thigh" -> tvBody.setText("L ${tvBody.context.getString(R.string.key_thigh )}")
                "right_thigh" -> tvBody.setText("R ${tvBody.context.getString(R.string.key_thigh)}")
                "left_calf" -> tvBody.setText("L ${tvBody.context.getString(R.string.key_calfs)}")
                "right_calf" -> tvBody.setText("R ${tvBody.context.getString(R.string.key_calfs)}")
            }
            // Both branches set colour, weight and size, so a recycled holder never keeps the
            // other state's style. The sizes go through setTextSize(float), which Android reads as
            // sp.
            if(it.isSelected){
                tvBody.setTextColor(Color.parseColor("#333333"))
                tvBody.setTypeface(null,Typeface.BOLD)
                tvBody.setTextSize(23f)
            }else{
                tvBody.setTextColor(Color.parseColor("#C1C1C1"))
                tvBody.setTypeface(null,Typeface.NORMAL)
                tvBody.setTextSize(16f)
            }
        }
    }
}
