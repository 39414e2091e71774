/*
 * Lists discovered BLE devices and marks one row as checked. A click moves the mark by sending a
 * false payload to the old row and a true payload to the new one. The payload overload of convert
 * turns those into check icon visibility. The full convert draws the name, model and icon, and
 * sets the mark from the stored position, which currentDevice reads back.
 */
package com.tormenix.health.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemFindDeviceBinding
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

@SuppressLint("SetTextI18n")
class FindDeviceAdapter : BaseQuickAdapter<TormenixBleDevice, BaseDataBindingHolder<ItemFindDeviceBinding>>(R.layout.item_find_device) {

    /**
     * Index of the checked row; starting at 0 means the first device shows as checked before any
     * click.
     */
    private var mCurrentCheckPosition = 0

    init {
        // Clicking the row that is already checked sends false, then true, to the same position;
        // payloads apply in order, so the icon ends visible.
        setOnItemClickListener { _, _, position ->
            notifyItemChanged(mCurrentCheckPosition, false)
            notifyItemChanged(position, true)
            mCurrentCheckPosition = position
        }
    }

    /**
     * Returns the checked device, or the first one when the stored index is past the end after the
     * list shrank, and null when the list is empty.
     */
    val currentDevice: TormenixBleDevice? get() =
        if (mCurrentCheckPosition < data.size)
            getItem(mCurrentCheckPosition)
        else data.getOrNull(0)

    override fun convert(
        holder: BaseDataBindingHolder<ItemFindDeviceBinding>,
        item: TormenixBleDevice,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Boolean) {
                holder.dataBinding?.itemFindDeviceCheckIv?.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemFindDeviceBinding>,
        item: TormenixBleDevice,
    ) {
        holder.dataBinding?.apply {
            itemFindDeviceNameTv.text = DeviceConstant.getTxtByDeviceCategoryChild(
                context,
                DeviceConstant.substringPid(item.deviceType)
            )
            // Keeps only the text before the first "(": "X1(ab)" becomes "X1(" after replaceAfter
            // and then "X1" once the bracket is removed; a model without "(" is shown unchanged.
            itemFindDeviceMacTv.text =
                String.format("%s", item.deviceModel.replaceAfter("(", "").replace("(", ""))
            ImageViewBindingAdapter.setDeviceIconByType(
                itemFindDeviceIv,
                item.deviceType,
                item.style
            )
            // Full binds recompute the mark from the stored index so a recycled holder does not
            // keep the icon state of its previous row.
            if (holder.absoluteAdapterPosition == mCurrentCheckPosition) {
                itemFindDeviceCheckIv.visibility = View.VISIBLE
            } else {
                itemFindDeviceCheckIv.visibility = View.INVISIBLE
            }
        }
    }
}
