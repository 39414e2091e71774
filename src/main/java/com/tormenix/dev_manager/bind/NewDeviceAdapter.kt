/*
 * Binds each scanned BLE device into an item_device_search row: convert sets the category and
 * display name from the device type and model, shows the Wi-Fi icon, greys the category for bound
 * devices, sets the icon from type and style, and wires a debounced tap to itemClick with the
 * row's current position.
 */
package com.tormenix.dev_manager.bind

import android.graphics.Color
import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.functions.isShowWifiIcon
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.dev_manager.R
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class NewDeviceAdapter(private val isTourist:Boolean) : BaseQuickAdapter<TormenixBleDevice, BaseViewHolder>
    (R.layout.item_device_search,null) {

    /**
     * Receives the row position on tap; while it is null, taps do nothing.
     */
    var itemClick : ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: TormenixBleDevice) {
        holder.setText(R.id.item_device_search_category,
            DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)))
        // Drops the first "(" and everything after it, so "X1(ABC)" becomes "X1"; a model with no
        // "(" is kept whole.
        val deviceModelName = String.format("%s", item.deviceModel.replaceAfter("(","").replace("(",""))
        // Type "00017" gets a fixed category string and the full model, "00015" gets the full
        // model, and every other type gets the shortened name.
        when (item.deviceType) {
            "00012" ->  holder.setText(R.id.item_device_search_name, item.deviceModel.replaceAfter("(","").replace("(",""))
            "00017" -> {
                holder.setText(R.id.item_device_search_category, context.resources.getString(R.string.key_eye_massager))
                holder.setText(R.id.item_device_search_name,item.deviceModel)
            }
            "00015" -> holder.setText(R.id.item_device_search_name,item.deviceModel)
            else -> holder.setText(R.id.item_device_search_name, deviceModelName)
        }

        // Rewrites the category for every type except "00017", so the string set for that type
        // above is kept.
        if (item.deviceType != "00017") holder.setText(R.id.item_device_search_category,
            DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)))
        holder.setVisible(R.id.item_device_search_wifi,if (!isTourist && isShowWifiIcon(item)) true else false)
        if(item.isBind){
            holder.setTextColor(R.id.item_device_search_category,Color.parseColor("#999999"))
        }else holder.setTextColor(R.id.item_device_search_category,Color.parseColor("#333333"))
        ImageViewBindingAdapter.setDeviceIconByType(holder.getView<ImageView>(R.id.img_device_icon),
            item.deviceType, item.style)

        ClickUtils.applySingleDebouncing(holder.getView(R.id.csl_content)) {
            // Reads the position at tap time, so rows that moved after binding report their
            // present index.
            itemClick?.invoke(holder.absoluteAdapterPosition)
        }
    }


}
