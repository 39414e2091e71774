/*
 * Binds each device row inside a swipe menu, showing a category label, a shortened model name, an
 * icon, a divider and an optional Wi-Fi button. Taps on the Wi-Fi, edit and row-body views are
 * debounced and reported through clickAction with the tapped view's id. The delete button reports
 * through the same callback and then closes the menu.
 */
package com.tormenix.health.ui.devicemanager.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemDevManagerChildBinding
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module_ble.DeviceConstant

class DevManagerChildAdapter(
    private val isTourist: Boolean,//是否游客
    val clickAction: (Int, Device) -> Unit
) : BaseQuickAdapter<Device, BaseDataBindingHolder<ItemDevManagerChildBinding>>(
    R.layout.item_dev_manager_child
) {

    override fun convert(holder: BaseDataBindingHolder<ItemDevManagerChildBinding>, item: Device) {
        // Set on every bind so the listener captures the current item, not the one a recycled
        // holder showed before.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                holder.getView(R.id.iv_set_wifi),
                holder.getView(R.id.iv_edit_device),
                holder.getView(R.id.cl_item_content)
            )
        ) { clickAction(it.id, item) }
        val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.sml_item)
        // Swipe direction follows layout direction through isRtl.
        swipeMenuLayout.setLeftSwipe(!isRtl())
        swipeMenuLayout.setScrollProgressChangeListener(object :
            SwipeMenuLayout.ScrollProgressChangeListener {
            override fun onChange(scrollProcess: Int) {
                // Progress 0 gives alpha 1, 40 gives 0.6 and 100 gives 0, so the edit icon fades
                // as scroll progress rises.
                holder.getView<View>(R.id.iv_edit_device).alpha =  (100 - scrollProcess)/100f
            }

        })
        holder.getView<ImageView>(R.id.iv_item_delete).setOnClickListener {
            clickAction(it.id, item)
            holder.getView<SwipeMenuLayout>(R.id.sml_item).smoothClose()
        }

        holder.dataBinding?.apply {

            //类型名称
            itemDevManagerChildTypeTv.text = DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)
            )

            // Turns full-width brackets into ASCII so the cut below finds them, e.g. "X1（Pro）" to
            // "X1(Pro)"; the change is written back onto the item itself.
            item.deviceModel = item.deviceModel?.replace("（", "(")?.replace("）", ")")
            //设备名称
            val name = item.deviceModel
            if (!name.isNullOrEmpty()) {
                // Keeps text before the first "(": "X1 (Pro)" → "X1 ". A null or empty model
                // clears the text.
                itemDevManagerChildNameTv.text = name.replaceAfter("(", "").replace("(", "")
            } else {
                itemDevManagerChildNameTv.text = ""
            }
            //设备图标
            ImageViewBindingAdapter.setDeviceIconByType(itemDevManagerChildIv, item.deviceType)
            //分割线
            if (holder.adapterPosition == this@DevManagerChildAdapter.defItemCount - 1) {
                itemDevManagerChildLine.visibility = View.INVISIBLE
            } else {
                itemDevManagerChildLine.visibility = View.VISIBLE
            }
            //设置按钮
            ivSetWifi.visibility =
                if (isTourist || !YkbScaleDeviceType.isDoubleModelScale(item.deviceType)) View.GONE else View.VISIBLE
        }
    }

}
