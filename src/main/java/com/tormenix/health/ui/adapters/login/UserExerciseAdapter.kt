/*
 * Binds UserExerciseBean items into item_user_exercise rows: title, subtitle, and a background
 * chosen by the selected flag.
 */
package com.tormenix.health.ui.adapters.login

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class UserExerciseAdapter :BaseQuickAdapter<UserExerciseBean, BaseViewHolder>(R.layout.item_user_exercise) {

    override fun convert(holder: BaseViewHolder, item: UserExerciseBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sub_title, item.subTitle)
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        holder.getView<ConstraintLayout>(R.id.cls_exercise)
            .setBackgroundResource(

            if (item.selected) {
                R.drawable.bg_conner_eff9ff_12_border
            } else {
                R.drawable.bg_conner_f7_12_border
            }
        )
    }
}
