/*
 * Binds each UserGuideBean to the dialog_user_guide_1 page layout: the image is loaded through
 * GlideUtils when its id is non-zero, the content text is set, and the title is set and hidden
 * when empty.
 */
package com.tormenix.common.dialog.userguide

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.module.utils.GlideUtils

class UserGuidePagerAdapter(datas : MutableList<UserGuideBean>) : BaseQuickAdapter<UserGuideBean, BaseViewHolder>(
    R.layout.dialog_user_guide_1, datas) {

    var datas: MutableList<UserGuideBean> = datas
    
    override fun convert(holder: BaseViewHolder, data: UserGuideBean) {
        // A null id, or 0 as getGuideImage returns when no mipmap matched, skips loading the
        // image.
        data.imageResId?.let { id -> 
            if(id != 0) {
                GlideUtils.loadPic(context, id, holder.getView<ImageView>(R.id.img_guide))
            }
        }
        holder.setText(R.id.tv_dialog_guide_content, data.content)
        holder.setText(R.id.tv_dialog_guide_title, data.title)
        // An empty or null title removes the title view from the layout, which happens on every
        // page for the "3" supplier.
        holder.setGone(R.id.tv_dialog_guide_title, TextUtils.isEmpty(data.title))
        
    }
}
