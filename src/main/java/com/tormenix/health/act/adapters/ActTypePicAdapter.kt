/*
 * Shows one picture per ActTypePicData, loaded with Glide, and reports a tapped picture to
 * onTypePicClickLis as the item itself rather than a position.
 */
package com.tormenix.health.act.adapters

import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class ActTypePicAdapter :
    BaseQuickAdapter<ActTypePicData,BaseViewHolder>(R.layout.item_act_type_pic) {

    var onTypePicClickLis: OnActTypePicSelectedListener? = null

    override fun convert(holder: BaseViewHolder, item: ActTypePicData) {
        val img = holder.getView<ImageView>(R.id.siv_act_image)
        if (item.pic.isNotEmpty()) {
            Glide.with(img.context)
                .load(item.pic)
                .into(img)
        } else {
            // An empty string cancels any pending Glide load on this view and blanks it, so a
            // recycled view does not show an earlier picture.
            Glide.with(img.context).clear(img)
            img.setImageDrawable(null)
        }

        // The listener is read at bind time, so rows bound before it is set get no click handler
        // from this call.
        onTypePicClickLis?.let { listener ->
            ClickUtils.applySingleDebouncing(img) {
                listener.onSelected(item)
            }
        }
    }

}
