/*
 * Lists music by name and marks each row whose isSelected flag is true with an indicator icon and
 * a highlight text colour, while other rows hide the icon and use grey. The adapter only reads the
 * flag, so a change of selection shows only after the beans are updated and the rows rebound.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.MusicBean
import com.example.module_running_machine.databinding.ItemMusicBinding

class MusicAdapter :
    BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemMusicBinding>>(R.layout.item_music) {
    override fun convert(holder: BaseDataBindingHolder<ItemMusicBinding>, item: MusicBean) {
        holder.dataBinding?.let {
            it.itemMusicTv.text = item.name
            if (item.isSelected) {
                it.itemMusicIv.visibility = View.VISIBLE
                it.itemMusicTv.setTextColor(context.getColor(R.color.color0A79C3))
            } else {
                it.itemMusicIv.visibility = View.GONE
                it.itemMusicTv.setTextColor(context.getColor(R.color.color999999))
            }
        }
    }

}
