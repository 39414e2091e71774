/*
 * Binds each Device into a data-bound list row and sends taps on the row body or its Wi-Fi icon to
 * itemEvent, tagged with which part was tapped. It also inflates an empty-state view whose bind
 * button runs a caller-supplied action, and holds that view until removeNoDataView clears it.
 */
package com.tormenix.health.ui.home.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemConnectDeviceBinding
import com.tormenix.module.enums.YkbScaleDeviceType

class ConnectDeviceAdapter(private val isTourist: Boolean, val itemEvent: (Device, ItemViewType) -> Unit) :
    BaseQuickAdapter<Device, BaseDataBindingHolder<ItemConnectDeviceBinding>>(R.layout.item_connect_device) {

    override fun convert(holder: BaseDataBindingHolder<ItemConnectDeviceBinding>, item: Device) {
        holder.dataBinding?.let { binding ->
            // Normalize full-width parentheses in the model name
            item.deviceModel = item.deviceModel?.replace("（", "(")?.replace("）", ")")
            binding.device = item
            // Applies the new device to the views right away, so a recycled row does not show the
            // previous device's values.
            binding.executePendingBindings()
            ClickUtils.applySingleDebouncing(arrayOf<View>(binding.clItemContent, binding.ivSetWifi)) {
                // The position is read when the click happens rather than at bind time, because
                // rows can move after binding; it is NO_POSITION while the holder is not tied to a
                // current adapter position.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    itemEvent.invoke(
                        getItem(index),
                        when (it.id) {
                            // Any click not on iv_set_wifi comes from clItemContent, so it maps to
                            // Content.
                            R.id.iv_set_wifi -> ItemViewType.Wifi
                            else -> ItemViewType.Content
                        }
                    )
                }
            }
            // Wi-Fi setup is only offered to signed-in users with dual-mode scales
            binding.ivSetWifi.isGone =
                isTourist || !YkbScaleDeviceType.isDoubleModelScale(item.deviceType)
        }
    }

    private var noDataView: View? = null

    fun removeNoDataView() {
        removeEmptyView()
        noDataView = null
    }

    fun getNoDataEmpty(bindDevice: () -> Unit): View? {
        // Returns null when there is no top activity, although inflation itself uses the adapter's
        // context.
        ActivityUtils.getTopActivity() ?: return null
        val inflate = View.inflate(context, R.layout.empty_no_device, null)
        inflate.findViewById<View>(R.id.tv_view_bind).setOnClickListener { bindDevice() }
        noDataView = inflate
        return noDataView
    }

    /**
     * convert only ever emits Content and Wifi.
     */
    enum class ItemViewType { Content, Wifi, Edit, Delete }
}
