/*
 * Binds rows of discovered BLE devices. Each row shows a model label, an icon chosen by type and
 * style, and a name. The name is the nickname when one is set, otherwise a category text looked up
 * from the type's pid. Taps on the row are debounced and reported by position through itemClick.
 */
package com.tormenix.health.ui.devicemanager.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.health.R
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class AddDeviceAdapter : BaseQuickAdapter<TormenixBleDevice, BaseViewHolder>(R.layout.item_add_device) {

    var itemClick: ((Int) -> Unit)? =  null

    override fun convert(holder: BaseViewHolder, item: TormenixBleDevice) {
        // Drops the first "(" and everything after it: "ABC(X1)" becomes "ABC(" and then "ABC". A
        // model with no "(" stays unchanged.
        var deviceModel = String.format("%s", item.deviceModel.replaceAfter("(", "").replace("(", ""))
        // Types "00017" and "00015" show the full model, parentheses included; every other type
        // shows the trimmed form.
        when(item.deviceType){
            "00017", "00015" -> {
                holder.setText(R.id.tv_device_mode, item.deviceModel)
            }
            "00012" -> {
                holder.setText(R.id.tv_device_mode, deviceModel)
            }
            else -> {
                holder.setText(R.id.tv_device_mode, deviceModel)
            }
        }


        ImageViewBindingAdapter.setDeviceIconByType(
            holder.getView<ImageView>(R.id.img_device_icon),
            item.deviceType,
            item.style
        )

        var deviceCategoryChildName: CharSequence? = DeviceConstant.getTxtByDeviceCategoryChild(
            context,
            DeviceConstant.substringPid(item.deviceType)
        )

        val nickName = item.nickName
        if (!nickName.isNullOrEmpty()) {
            deviceCategoryChildName = nickName
        }

        holder.setText(R.id.tv_device_type, deviceCategoryChildName)


        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_content)) {
            // The position is read when the tap happens, not when the row is bound.
            itemClick?.invoke(holder.absoluteAdapterPosition)
        }
    }
}
