/*
 * Renders a selectable music list. Each row shows the track name, and a row whose bean is marked
 * selected gets a visible indicator icon, color0A79C3 text and bold type.
 */
package com.tormenix.module_running_machine.adapter

import android.graphics.Typeface
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.MusicBean
import com.tormenix.module_running_machine.databinding.ItemMusicBinding

class MusicAdapter :
    BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemMusicBinding>>(R.layout.item_music) {
    override fun convert(holder: BaseDataBindingHolder<ItemMusicBinding>, item: MusicBean) {
        val binding = holder.dataBinding
        binding?.apply {
            itemMusicTv.text = item.name
            // Selection comes only from item.isSelected. This adapter never changes it, so code
            // that toggles it must refresh the affected rows. Both branches reset the icon, color
            // and typeface for recycled views.
            if (item.isSelected) {
                itemMusicIv.visibility = View.VISIBLE
                itemMusicTv.setTextColor(context.getColor(R.color.color0A79C3))
                itemMusicTv.typeface = Typeface.DEFAULT_BOLD
            } else {
                itemMusicIv.visibility = View.GONE
                itemMusicTv.setTextColor(context.getColor(R.color.color999999))
                itemMusicTv.typeface = Typeface.DEFAULT
            }
        }
    }
}
