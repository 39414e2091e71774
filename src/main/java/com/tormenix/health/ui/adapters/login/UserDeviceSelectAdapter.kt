/*
 * Binds each UserDeviceSelect to one row: the selected flag picks the background, deviceStr fills
 * the label, and showImg decides whether the device icon is shown or takes no space.
 */
package com.tormenix.health.ui.adapters.login

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class UserDeviceSelectAdapter:
    BaseQuickAdapter<UserDeviceSelect,BaseViewHolder>(R.layout.item_user_device_select) {
    override fun convert(holder: BaseViewHolder, item: UserDeviceSelect) {
        // 切换背景
        holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(
            if (item.selected) R.drawable.bg_conner_eff9ff_12_border else R.drawable.bg_conner_f7_12_border)
        // 描述
        holder.setText(R.id.tv_content,item.deviceStr)
        // 是否显示icon
        holder.getView<ImageView>(R.id.img_device).visibility = if (item.showImg) View.VISIBLE else View.GONE
        // A null imgResId becomes 0, which leaves the icon empty; the image is set even when the
        // icon is hidden.
        holder.getView<ImageView>(R.id.img_device).setImageResource(item.imgResId?:0)
    }
}
