/*
 * Renders WifiUserBean rows through data binding, with an avatar and a skin-coloured selection
 * indicator, and passes row taps to an OnItemClick listener. The adapter does not change the
 * selection itself. The listener receives the tapped item, and the indicator reflects
 * item.isSelectedUser each time a row is bound.
 */
package com.tormenix.bodyscale.ui.claim

import android.graphics.drawable.Drawable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.WifiUserBean
import com.tormenix.bodyscale.databinding.ItemWifiUserBinding
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.module.utils.GlideUtils
import com.tencent.mmkv.MMKV

class WifiUserAdapter : BaseQuickAdapter<WifiUserBean,BaseDataBindingHolder<ItemWifiUserBinding>>(R.layout.item_wifi_user) {
    var mOnItemClick:OnItemClick ?= null
    var unit = 1
    var selectIndex = -1
    override fun convert(holder: BaseDataBindingHolder<ItemWifiUserBinding>, item: WifiUserBean) {
        val binding = holder.dataBinding
        // When the holder has no binding, the row is left as it was.
        if (binding != null) {
            binding.userInfo = item
            // A non-empty avatar is loaded with the long stored under "glide" in the default MMKV,
            // which reads as 0 when nothing is stored.
            if (item.user.avatar != null && item.user.avatar != ""){
                val avater = item.user.avatar
                val lastUpdate: Long = MMKV.defaultMMKV().getLong("glide", 0L)
                GlideUtils.loadHeadWithSignature(avater, lastUpdate, binding.ivHeadImg)
            }else{
                val avater = com.tormenix.member.R.mipmap.avater
                GlideUtils.loadHead(avater, binding.ivHeadImg)
            }
            // Uses the current skin's selector, so setting isSelected switches the indicator's
            // drawn state.
            binding.ivSelect.setBackground(SkinStrategy.mInstance!!.getCurrentDataSelectedSelector(context) as Drawable)
            binding.ivSelect.isSelected = item.isSelectedUser
            // A new listener is set on each bind and captures this row's item. If no OnItemClick
            // is registered, taps do nothing.
            binding.root.setOnClickListener {
                mOnItemClick?.changeSelect(item)
            }
        }
    }
    fun setOnItemClick(onItemClick: OnItemClick){
        mOnItemClick = onItemClick
    }
    abstract class OnItemClick{
        abstract fun changeSelect(item: WifiUserBean)
    }
}
