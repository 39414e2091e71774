/*
 * Shows each daily exercise description as a chip whose background switches between two rounded
 * drawables according to isSelect.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.DailyExerciseBean

class DailyExerciseAdapter : BaseQuickAdapter<DailyExerciseBean, BaseViewHolder>(R.layout.item_daily_exercise) {
    override fun convert(holder: BaseViewHolder, item: DailyExerciseBean) {
        holder.setText(R.id.tv_content, item.desc)
        // Set on every bind, so a recycled chip never keeps a previous item's selection look.
        holder.getView<TextView>(R.id.tv_content).background =
            if(item.isSelect) ContextCompat.getDrawable(context,R.drawable.shape_conner_c9edf9_24)
            else ContextCompat.getDrawable(context,R.drawable.shape_conner_f7_24)
    }
}
