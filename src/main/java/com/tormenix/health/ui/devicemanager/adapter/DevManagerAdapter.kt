/*
 * Lists device groups, each row showing a title and a nested vertical list of that group's devices
 * drawn by DevManagerChildAdapter. Clicks in the nested list arrive as a view id plus a device.
 * They become DevManagerAction values for the optional DevManagerListener, and edit and delete are
 * also logged as analytics events. A helper builds the view shown when there are no devices.
 */
package com.tormenix.health.ui.devicemanager.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.api.bean.DeviceManageBean
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemDevManagerBinding
import com.tormenix.health.ui.home.viewmodel.DevManagerAction

/**
 * isTourist is only passed on to each child adapter, where it hides the Wi-Fi setup button.
 */
class DevManagerAdapter(
    private val isTourist: Boolean,//是否游客
    private val devManagerListener: DevManagerListener? = null
) : BaseQuickAdapter<DeviceManageBean, BaseDataBindingHolder<ItemDevManagerBinding>>(
    R.layout.item_dev_manager
) {
    /**
     * Runs on every bind, including a recycled row, so a fresh child adapter and callback are
     * attached each time.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDevManagerBinding>, item: DeviceManageBean) {
        holder.dataBinding?.apply {
            itemDevManagerTitleTv.text = item.titleName
            val devManagerChildAdapter = DevManagerChildAdapter(isTourist) { id, device ->
                when (id) {
                    R.id.iv_set_wifi -> devManagerListener?.dispatch(DevManagerAction.SetUpWifi(device))

                    // If devManagerListener is null the action is dropped, but the analytics event
                    // below is still logged.
                    R.id.iv_edit_device -> {
                        devManagerListener?.dispatch(DevManagerAction.ReviewDevice(device))
                        logCustomerEvent(
                            "select_device_detail", hashMapOf(
                                "page_id" to "P-device",
                                "device_id" to "all"
                            )
                        )
                    }
                    R.id.iv_item_delete -> {
                        devManagerListener?.dispatch(DevManagerAction.DeleteDevice(device))
                        logCustomerEvent(
                            "select_device_delete", hashMapOf(
                                "page_id" to "P-device",
                                "device_id" to "all"
                            )
                        )
                    }
                    R.id.cl_item_content -> devManagerListener?.dispatch(DevManagerAction.ClickDevice(device))
                }
            }

            holder.getView<RecyclerView>(R.id.rv_item_dev_manager).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = devManagerChildAdapter
            }
            // Replaces the nested list's data with this group's devices, after the adapter is
            // attached.
            devManagerChildAdapter.setNewInstance(item.device)
        }

    }

    interface DevManagerListener {
        fun dispatch(devManagerAction: DevManagerAction)
    }

    /**
     * Returns null when no activity is on top; tapping the bind view runs bindDevice before
     * logging the page-browse event.
     */
    fun getNoDataEmpty(bindDevice: () -> Unit): View? {
        ActivityUtils.getTopActivity() ?: return null
        val emptyView = View.inflate(context, R.layout.empty_device_manage, null)
        emptyView.findViewById<View>(R.id.tv_view_bind).setOnClickListener {
            bindDevice()
            pageBrowse("select_device_goto_connect", null, "P-device")
        }
        return emptyView
    }

}
