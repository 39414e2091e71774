/*
 * Shows the chosen photo paths in a list, with an empty string standing for an "add photo" slot.
 * setData appends that slot while fewer than four photos are chosen. Empty entries show the add
 * placeholder and hide the delete icon, while other entries load their path with the placeholder
 * as fallback. Delete and enlarge taps go to the OnItemClick set through setOnItemClick; the
 * enlarge tap also fires on the add slot, with an empty item.
 */
package com.tormenix.module_community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ItemSelectPhotoBinding

class SelectPhotoAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSelectPhotoBinding>>(R.layout.item_select_photo) {

    var mOnItemClick: OnItemClick? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSelectPhotoBinding>, item: String) {
        holder.dataBinding?.let {
            val context = holder.itemView.context
            //加载图片
            if (item.isEmpty()) {
                // An empty entry is the add slot, so it loads only the placeholder drawable.
                GlideUtils.loadPic(context, R.drawable.ic_add_photo, it.ivPhoto)
            } else {
                GlideUtils.loadPic(context, item, it.ivPhoto, R.drawable.ic_add_photo)
            }
            //是否显示 删除图标
            it.ivDeletePhoto.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
            //点击事件 删除
            it.ivDeletePhoto.setOnClickListener {
                // The position is read at tap time, so it reflects removals made after this row
                // was bound.
                mOnItemClick?.deletePhoto(item, holder.absoluteAdapterPosition)
            }
            //点击事件 查看大图
            it.ivPhoto.setOnClickListener { _ ->
                mOnItemClick?.enlargePhoto(item, getItemPosition(item))
            }
        }

    }

    fun setData(items: List<String>) {
        val result = ArrayList<String>()
        result.addAll(items)
        // For example, 3 photos become 4 entries with the add slot last, while 4 photos stay at 4
        // entries with no add slot.
        if (items.size < 4) {
            //在结尾加个空的 数据
            result.add("")
        }
        setList(result)
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }

    abstract class OnItemClick {
        abstract fun deletePhoto(item: String, position: Int)
        abstract fun enlargePhoto(item: String, position: Int)
    }

}
