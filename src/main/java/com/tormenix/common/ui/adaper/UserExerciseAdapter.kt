/*
 * Binds UserExerciseBean rows to a title, a subtitle and a bordered card whose background marks
 * selection.
 */
package com.tormenix.common.ui.adaper

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R

class UserExerciseAdapter : BaseQuickAdapter<UserExerciseBean,BaseViewHolder>(R.layout.item_user_exercise ,null) {
    override fun convert(holder: BaseViewHolder, item: UserExerciseBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_sub_title,item.subTitle)
        // A selected item gets bg_conner_eff9ff_12_border and any other item gets
        // bg_conner_f7_12_border. The host must change the selected flags and notify the adapter
        // to move the highlight.
        holder.getView<ConstraintLayout>(R.id.cls_exercise).setBackgroundResource(if(item.selected) R.drawable.bg_conner_eff9ff_12_border  else R.drawable.bg_conner_f7_12_border)
    }
}
