/*
 * Binds connected-device category rows in a multi-type list, picking one of four layouts from each
 * entity's item type as registered in the init block. SINGLE, BOTH and MULTI rows draw a device
 * icon from the category's device type and style, and showType decides which icon setter is used.
 * SINGLE and BOTH rows also show the category name, and BOTH then resizes the name view based on
 * the current list size. The NONE row carries no device data and only forwards a debounced tap on
 * its container to the entity's clickEvent.
 */
package com.tormenix.health.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.health.R

class ConnectedDeviceCategoryAdapter : BaseMultiItemQuickAdapter<DeviceCategoryMultiItemEntity, BaseViewHolder>(null) {

    /**
     * Maps each DeviceCategoryDataUIType value to its row layout; the base adapter inflates the
     * layout whose key matches an entity's item type, so these four keys decide which layouts can
     * appear.
     */
    init {
        addItemType(DeviceCategoryDataUIType.SINGLE.type, R.layout.item_connected_device_single)
        addItemType(DeviceCategoryDataUIType.NONE.type, R.layout.empty_no_connected_device)
        addItemType(DeviceCategoryDataUIType.MULTI.type, R.layout.item_connected_device_multi)
        addItemType(DeviceCategoryDataUIType.BOTH.type, R.layout.item_connected_device_both)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceCategoryMultiItemEntity) {
        // Dispatches on the holder's view type, which is the key from init for the layout this
        // holder was inflated from.
        when (holder.itemViewType) {
            DeviceCategoryDataUIType.SINGLE.type -> {
                // Rows whose devCategory is null get no icon or name bound here.
                item.devCategory?.let {
                    // CURRENTBYDEVICE selects the device-page icon set; any other showType value
                    // uses the home-page icon set.
                    if (it.showType == DeviceShowType.CURRENTBYDEVICE.type) {
                        ImageViewBindingAdapter.setDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    } else {
                        ImageViewBindingAdapter.setHomePageDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    }
                    holder.getView<TextView>(R.id.tv_item_device_name).text = it.categoryName
                }
            }

            DeviceCategoryDataUIType.BOTH.type -> {
                item.devCategory?.let {
                    if (it.showType == DeviceShowType.CURRENTBYDEVICE.type) {
                        ImageViewBindingAdapter.setDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    } else {
                        ImageViewBindingAdapter.setHomePageDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    }
                    val tvDeviceName = holder.getView<TextView>(R.id.tv_item_device_name)
                    tvDeviceName.text = it.categoryName
                    // Runs after the text is set; it may narrow the view and cap it at two lines,
                    // depending on how many rows the adapter holds.
                    adjustTextViewLayout(tvDeviceName)
                }
            }

            DeviceCategoryDataUIType.NONE.type -> {
                // getViewOrNull turns the tap wiring into a no-op if the layout has no view with
                // this id, and the global debouncing drops rapid repeat taps before clickEvent
                // runs.
                holder.getViewOrNull<ConstraintLayout>(R.id.container)?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        item.clickEvent.invoke()
                    }
                }
            }

            // MULTI rows draw only the icon; no name text is written.
            DeviceCategoryDataUIType.MULTI.type -> {
                item.devCategory?.let {
                    if (it.showType == DeviceShowType.CURRENTBYDEVICE.type) {
                        ImageViewBindingAdapter.setDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    } else {
                        ImageViewBindingAdapter.setHomePageDeviceIconByType(
                            holder.getView(R.id.iv_item_device_type),
                            it.device.deviceType,
                            it.device.style
                        )
                    }
                }
            }
        }
    }

    /**
     * Gives the name view a fixed pixel width only when the adapter holds exactly two rows, since
     * the range check admits only 2. The width is half the usable screen minus the icon and
     * margins. Example where dp_8=24, dp_22=66, dp_36=108, dp_40=120 and the screen is 1080px:
     * usable width 1080-108-48=924, half is 462, minus 120+24+24+66=234, giving 228px.
     */
    private fun adjustTextViewLayout(textView: TextView) {
        val dataSize = data.size
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        if (dataSize >= 2 && dataSize < 3) {
            val margin8 = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            val margin36 = context.resources.getDimensionPixelSize(R.dimen.dp_36)
            val screenWidth = context.resources.displayMetrics.widthPixels - margin36 - margin8 * 2
            val iconWidth = context.resources.getDimensionPixelSize(R.dimen.dp_40)
            val margin8Two = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            val margin8Three = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            val margin22 = context.resources.getDimensionPixelSize(R.dimen.dp_22)
            textView.maxLines = 2
            layoutParams.width = (screenWidth / 2) - (iconWidth + margin8Two + margin8Three + margin22)
        }
        // Reassigning the params applies the new width; for any other list size they are written
        // back unchanged.
        textView.layoutParams = layoutParams as ViewGroup.LayoutParams
    }
}
