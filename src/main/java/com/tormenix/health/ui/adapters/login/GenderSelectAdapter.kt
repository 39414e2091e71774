/*
 * Binds selectable options to rows, showing a string-resource label, a highlighted background
 * while selected, and an optional image.
 */
package com.tormenix.health.ui.adapters.login

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class GenderSelectAdapter :
    BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(R.layout.item_gender_select) {
    override fun convert(holder: BaseViewHolder, item: ItemSelectBean) {
        holder.setText(R.id.tv_gender, context.getString(item.resId))
        holder.getView<ConstraintLayout>(R.id.csl_content)
            .setBackgroundResource(if (item.select) R.drawable.bg_conner_eff9ff_16 else R.drawable.bg_conner_f7_16)
        // A null image id hides the image view, and setImageResource(0) then clears any drawable
        // left over from a recycled row.
        holder.setGone(R.id.img_desc, item.imgResId == null)
        holder.getView<ImageView>(R.id.img_desc).setImageResource(item.imgResId ?: 0)
    }
}
