/*
 * Binds each DeviceCarrier to a swipeable card inside a category group, where categoryIndex and
 * categorySize decide the header, divider and corner shape. Clicks on the content, Wi-Fi, more and
 * delete views are mapped back to data indices and sent to OnDeviceItemClickListener. Upgrade data
 * is kept in a private list. checkData applies it to a new device list before setList, and
 * setUpgradeDeviceData applies it to the rows already shown. getNoDataEmpty builds the empty-state
 * view that offers to bind a device.
 */
package com.tormenix.health.ui.fragments.device

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.functions.isColorWifiScale
import com.tormenix.common.functions.displayRedDotIsShow
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.common.utils.pageBrowse
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.database.api.bean.UpgradeDeviceData
import com.tormenix.health.R
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_ble.DeviceConstant

class DeviceAdapter : BaseQuickAdapter<DeviceCarrier, BaseViewHolder>(R.layout.item_device) {
    init {
        // Keeps the header layout visible while the empty view is shown.
        headerWithEmptyEnable = true
    }

    var onDeviceItemClickListener: OnDeviceItemClickListener? = null
    /**
     * Upgrade data held between calls, so a later checkData can mark rows without receiving it
     * again.
     */
    private val _upgradeDeviceData = mutableListOf<UpgradeDeviceData>()

    override fun convert(holder: BaseViewHolder, item: DeviceCarrier) {
        // Repeated clicks on these views are debounced, so one tap dispatches one callback.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                holder.getView<View>(R.id.view_item_content),
                holder.getView<View>(R.id.iv_item_wifi),
                holder.getView<View>(R.id.iv_item_more),
                holder.getView<View>(R.id.iv_item_delete),
            )
        ) { v ->
            val position =
                if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
            // A header shifts adapter positions by one. A holder that is no longer bound reports
            // -1, and that is rejected here along with indices past the data.
            if (position < 0 || position >= data.size) return@applySingleDebouncing
            when (v.id) {
                R.id.view_item_content -> {
                    onDeviceItemClickListener?.onClickContent(position, data[position])
                }

                R.id.iv_item_wifi -> {
                    onDeviceItemClickListener?.onClickWifi(position, data[position])
                }

                R.id.iv_item_more -> {
                    onDeviceItemClickListener?.onClickMore(position, data[position])
                }

                R.id.iv_item_delete -> {
                    // The swipe menu is closed before the callback, so a row that stays after
                    // delete is cancelled does not stay open.
                    holder.getView<SwipeMenuLayout>(R.id.sml_item).smoothClose()
                    onDeviceItemClickListener?.onClickDelete(position, data[position])
                }

                else -> {}
            }
        }
        // The swipe direction is mirrored for right-to-left layouts.
        holder.getView<SwipeMenuLayout>(R.id.sml_item).setLeftSwipe(!isRtl())
        ImageViewBindingAdapter.setDeviceIconByType(
            holder.getView<ImageView>(R.id.iv_item_device_type),
            item.device.deviceType,
           item.device.style
        )
        holder.setText(
            R.id.tv_item_device_name,
            if (item.device.deviceNickName.isNullOrBlank()) {
                // With no usable nickname, the label comes from the category text for the product
                // id taken from deviceType.
                DeviceConstant.getTxtByDeviceCategoryChild(
                    context,
                    DeviceConstant.substringPid(item.device.deviceType)
                )
            } else {
                item.device.deviceNickName
            }
        )
               //将型号中的中文括号统一替换为英文括号
        item.device.deviceModel=item.device.deviceModel?.replace("（","(")?.replace("）",")")
        if (item.device.deviceModel.isNullOrEmpty()){
            holder.setText(R.id.tv_item_device_model, " ")
        }else{
            // Only the text before the first "(" is shown, so "S1 (Pro)" displays as "S1 ".
            holder.setText(R.id.tv_item_device_model,item.device.deviceModel!!.replaceAfter("(","").replace("(",""))
        }
        // Because && binds tighter than ||, the tourist check only limits double-model scales. TFT
        // and colour Wi-Fi scales show the icon whatever isTourist is.
        holder.setVisible(
            R.id.iv_item_wifi,
            !item.isTourist && YkbScaleDeviceType.isDoubleModelScale(item.device.deviceType) || isTFTScale(
                item.device.deviceType
            ) || isColorWifiScale(item.device.deviceType)
        ).setVisible(
            R.id.view_item_point,
            item.hasNewVersion || displayRedDotIsShow(item.device.deviceType)
        ).setGone(
            R.id.line_item_bottom,
            item.categorySize - 1 > item.categoryIndex
        ).setGone(//header分类蓝条
            R.id.tv_item_category_name,
            item.categoryIndex != 0
        ).setText(R.id.tv_item_category_name, item.categoryName)
            .setGone(R.id.device_item,
                item.categoryIndex!=0
            )
            .setGone(
            R.id.device_item_bottom,//最后一个item底部的分割线隐藏
            holder.absoluteAdapterPosition - (if (hasHeaderLayout()) 1 else 0) !=(data.size - 1)
        )
            .setGone(//中间的蓝色分隔线
            R.id.line_item_bottom,
            item.categorySize<2 || item.categoryIndex ==(item.categorySize - 1)
        )
        // Corners follow the row's place in its group: a single item is rounded all round, the
        // first item on its top pair, the last on its bottom pair, and middle items not at all.
        // For example, with categorySize 3, index 1 gets four zero radii.
        holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_device)?.let {
            val radius = ConvertUtils.dp2px(12F).toFloat()
            if (item.categorySize < 2) {//同一种类型只有一个
                it.setCornerRadii(radius, radius, radius, radius)
            } else {
                if (item.categoryIndex == 0) {//同一种类型的第1个item
                    it.setCornerRadii(radius, radius, 0F, 0F)
                } else if (item.categoryIndex == item.categorySize - 1) {//同一种类型的最后一个item
                    it.setCornerRadii(0F, 0F, radius, radius)
                } else {//中间的item
                    it.setCornerRadii(0F, 0F, 0F, 0F)
                }
            }
        }
    }

    fun getNoDataEmpty(bindDevice: () -> Unit): View? {
        // Returns null when there is no top activity, because the layout is inflated with that
        // activity as its context.
        return (ActivityUtils.getTopActivity() ?: return null).run {
            View.inflate(
                this,
                R.layout.empty_device_manage,
                null
            ).also { v ->
                v.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                v.findViewById<View>(R.id.tv_view_bind).setOnClickListener {
                    // The caller's bind action runs first, and then the page-browse event is
                    // reported.
                    bindDevice.invoke()
                    pageBrowse("select_device_goto_connect", null, "P-device")
                }
            }
        }
    }

    /**
     * Each carrier is reset and then matched by deviceNumber against every stored upgrade group.
     * If several groups match, the last one wins. A null list reaches setList unchanged.
     */
    fun checkData(deviceCarrierList: List<DeviceCarrier>?) {
        deviceCarrierList?.forEach { dc ->
            dc.upgradeDevice = null
            dc.hasNewVersion = false
            _upgradeDeviceData.forEach { ud ->
                val device =
                    ud.upgradeDevices.find { it.deviceNumber == dc.device.deviceNumber }
                if (device != null) {
                    dc.upgradeDevice = device
                    dc.hasNewVersion = true
                }
            }
        }
        setList(deviceCarrierList)
    }
    /**
     * A null argument clears the stored upgrade data, so every shown row loses its upgrade mark.
     */
    fun setUpgradeDeviceData(upgradeDeviceData: List<UpgradeDeviceData>?) {
        _upgradeDeviceData.clear()
        upgradeDeviceData?.let { _upgradeDeviceData.addAll(it) }
        data.forEach { dc ->
            dc.upgradeDevice = null
            dc.hasNewVersion = false
            _upgradeDeviceData.forEach { ud ->
                val device =
                    ud.upgradeDevices.find { it.deviceNumber == dc.device.deviceNumber }
                if (device != null) {
                    dc.upgradeDevice = device
                    dc.hasNewVersion = true
                }
            }
        }
        // Any row's flags may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }
    /**
     * The positions passed here are indices into data, with any header already subtracted.
     */
    interface OnDeviceItemClickListener {
        fun onClickContent(position: Int, deviceCarrier: DeviceCarrier)
        fun onClickMore(position: Int, deviceCarrier: DeviceCarrier)
        fun onClickDelete(position: Int, deviceCarrier: DeviceCarrier)
        fun onClickWifi(position: Int, deviceCarrier: DeviceCarrier)
    }
}
