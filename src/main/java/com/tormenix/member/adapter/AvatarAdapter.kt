/*
 * Binds each AvatarInfo row to an ImageView: Glide loads the head picture by picId, and the
 * selected row gets an oval stroke background.
 */
package com.tormenix.member.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.member.R
import com.tormenix.member.viewModel.AvatarInfo
import com.tormenix.module.utils.GlideUtils

class AvatarAdapter: BaseQuickAdapter<AvatarInfo, BaseViewHolder>(R.layout.item_tft_avatar_custom) {
    override fun convert(holder: BaseViewHolder, item: AvatarInfo) {
        val imgTftAvatar = holder.getView<ImageView>(R.id.imgTftAvatar)
        GlideUtils.loadHead(item.picId, imgTftAvatar)
        // Resource 0 clears the background, so a recycled view drops a stroke left from a
        // previously selected row.
        imgTftAvatar.setBackgroundResource(if (item.isSelect) R.drawable.oval_stroke_2 else 0)
    }
}
