/*
 * Binds each TormenixBleDevice to a row of the device list. Each row gets a category label, a
 * model name, the wifi icon, a type icon and a debounced click handler. The click reports the row
 * position through itemClick. When isTourist is true, the wifi icon is always hidden.
 */
package com.tormenix.dev_manager.bind

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.functions.isShowWifiIcon
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setDeviceIconByType
import com.tormenix.dev_manager.R
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class MyDeviceAdapter(private val isTourist: Boolean) :
    BaseQuickAdapter<TormenixBleDevice, BaseViewHolder>(R.layout.item_my_device_search) {

    /**
     * Set by the owner. While it is null, clicks do nothing.
     */
    var itemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: TormenixBleDevice) {
        holder.setText(
            R.id.item_device_search_category, DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)
            )
        )
        // Keeps the model text before the first "(". For example, "A1(X)" becomes "A1(" after
        // replaceAfter, then "A1". A model without "(" stays unchanged, and the "%s" format leaves
        // the text as it is.
        var nameFinal: String =
            String.format("%s", item.deviceModel.replaceAfter("(", "").replace("(", ""))
        // "00012" gets the same trimmed name as the default. "00015" and "00017" show the full
        // model text.
        when (item.deviceType) {
            "00012" -> {
                nameFinal = item.deviceModel.replaceAfter("(", "").replace("(", "")
                holder.setText(R.id.item_device_search_name, nameFinal)
            }
            "00015" -> {
                nameFinal = item.deviceModel
                holder.setText(R.id.item_device_search_name, nameFinal)
            }
            "00017" -> {
                // This category text is overwritten further down in the same convert call.
                holder.setText(R.id.item_device_search_category,
                    context.resources.getString(R.string.key_eye_massager))

                nameFinal = item.deviceModel
                holder.setText(R.id.item_device_search_name, nameFinal)
            }
            else -> holder.setText(R.id.item_device_search_name, nameFinal)
        }

        // The category text is recomputed here, and a non-empty nickName replaces it.
        var devTypeName = if (item.deviceType == "00017") context.resources.getString(R.string.key_eye_massager)
            else DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)
            )
        val name = item.nickName
        if (!name.isNullOrEmpty()) {
            devTypeName = name
        }
        // This is the category text the row finally shows, overriding the earlier setText calls.
        holder.setText(R.id.item_device_search_category, devTypeName)

        holder.setVisible(
            R.id.item_device_search_wifi,
            !isTourist && isShowWifiIcon(item)
        )

        setDeviceIconByType(holder.getView<ImageView>(R.id.img_device_icon), item.deviceType)
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_content)) {
            // The position is read when the click happens, not when the row is bound, so it
            // reflects later list changes.
            itemClick?.invoke(holder.absoluteAdapterPosition)
        }
    }
}
