/*
 * Binds the tiles of an image picker. A tile marked isLast shows the add cell, and every other
 * tile shows a rounded image with a close button. Clicks on close, image and add are registered as
 * child clicks, so the host receives them through the adapter's child-click listener. Tiles from
 * position 4 onward lose their close button and have their content hidden.
 */
package com.tormenix.modulefeedback.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.modulefeedback.R
import android.widget.ImageView

class FeedBackAdapter : BaseQuickAdapter<FeedBackImg, BaseViewHolder>(R.layout.item_feedback_img) {

    init {
        addChildClickViewIds(R.id.imgClose,R.id.imgView,R.id.cl_item_add)
    }
    override fun convert(holder: BaseViewHolder, item:FeedBackImg) {
        val view=holder.itemView
        if(item.isLast) {
        holder.getView<ConstraintLayout>(R.id.cl_item_add).visibility= View.VISIBLE
        holder.getView<ImageView>(R.id.imgView).visibility= View.GONE
        holder.getView<ImageView>(R.id.imgClose).visibility=View.GONE
        }else {
        holder.getView<ConstraintLayout>(R.id.cl_item_add).visibility= View.GONE
        holder.getView<ImageView>(R.id.imgView).visibility= View.VISIBLE
        holder.getView<ImageView>(R.id.imgClose).visibility=View.VISIBLE
        GlideUtils.loadRoundCorners(view.context,item.imgPath,holder.getView(R.id.imgView),12,R.drawable.bg_white_12)        }
        // Position 4, the fifth tile, and later ones hide close; combined with the next line, such
        // a tile shows nothing, even if it is the add tile.
        if(holder.absoluteAdapterPosition>=4){
            holder.getView<ImageView>(R.id.imgClose).visibility=View.GONE
        }
        holder.getView<ConstraintLayout>(R.id.csl_content).visibility=if(holder.absoluteAdapterPosition>=4) View.GONE else View.VISIBLE
    }
}
