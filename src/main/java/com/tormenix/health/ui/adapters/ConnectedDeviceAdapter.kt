/*
 * Lists devices through data binding, each row bound to its Device. It also builds an empty-state
 * view and a "more" footer, both inflated from the current top activity. Each click on them is
 * debounced, logged with pageBrowse, and then passed to a callback from the caller.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemConnectedDeviceBinding

class ConnectedDeviceAdapter : BaseQuickAdapter<Device, BaseDataBindingHolder<ItemConnectedDeviceBinding>>(
    R.layout.item_connected_device,
    null
) {

    /**
     * Assigns the device to the binding and applies it at once so the row shows current fields.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemConnectedDeviceBinding>, item: Device) {
        holder.dataBinding?.also {
            it.device = item
            it.executePendingBindings()
        }
    }

    /**
     * Returns null when no activity is on top, so the caller must handle having no empty view. A
     * click logs the add-device event and then calls bindDevice.
     */
    fun getNoDeviceEmpty(bindDevice: () -> Unit): View? {
        val context = ActivityUtils.getTopActivity() ?: return null
        val emptyView = View.inflate(context, R.layout.empty_no_connected_device, null)
        ClickUtils.applySingleDebouncing(emptyView) {
            pageBrowse(
                "select_home_mydevice_add",
                null,
                "P-home-dashboard"
            )
            bindDevice.invoke()
        }
        return emptyView
    }

    fun addMoreFooter(moreDevice: () -> Unit) {
        // Clearing first keeps repeated calls to a single footer; the clear still runs when no top
        // activity exists, which leaves no footer.
        removeAllFooterView()
        val context = ActivityUtils.getTopActivity() ?: return
        val footerView = View.inflate(context, R.layout.footer_connected_device_more, null)
        val footerImageView = footerView.findViewById<View>(R.id.iv_footer_more)

        // Only the image inside the footer responds to clicks, not the whole footer.
        ClickUtils.applySingleDebouncing(footerImageView) {
            pageBrowse(
                "select_home_device_more2",
                null,
                "P-home-dashboard"
            )
            moreDevice.invoke()
        }
        // The footer is added in horizontal orientation.
        addFooterView(footerView, orientation = LinearLayout.HORIZONTAL)
    }

}
