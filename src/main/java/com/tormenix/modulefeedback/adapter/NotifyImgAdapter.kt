/*
 * Shows each image URL string as one thumbnail, loaded into imgView through GlideUtils.loadPic.
 * NotifyDetailFirstAdapter fills it with the list it gets by splitting picAddress on '#'.
 */
package com.tormenix.modulefeedback.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.modulefeedback.R

class NotifyImgAdapter @JvmOverloads constructor(layoutResId: Int = (R.layout.item_notify_img)) : BaseQuickAdapter<String,
        BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadPic(context, item, holder.getView<ImageView>(R.id.imgView))
    }

}
