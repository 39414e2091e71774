/*
 * Binds scanned Wi-Fi networks. Each row shows the SSID, a signal icon picked from the size of
 * signalStrength, and a divider that is hidden on the last row. getNoDataEmpty builds the "no
 * Wi-Fi found" empty view.
 */
package com.tormenix.health.ui.devicemanager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.module.base.getString
import com.tormenix.module.entity.WifiListBean
import kotlin.math.abs

class TFTWifiAdapter : BaseQuickAdapter<WifiListBean, BaseViewHolder>(R.layout.item_wifi) {
    override fun convert(holder: BaseViewHolder, item: WifiListBean) {
        holder.setText(R.id.wifiSsid, item.ssId)
        val wiFiSignwal = holder.getView<ImageView>(R.id.wifi)
        // Taking the absolute value maps negative dBm readings into the bands below; a null
        // strength becomes 0 and gets the strongest icon.
        val rssi = abs(item.signalStrength ?: 0)
        // A smaller magnitude means a stronger signal: -60 becomes 60 and shows wifi_signal3, -90
        // shows wifi_signal1, and anything past 100 shows wifi_signal0.
        if (rssi in 0..55) {
            wiFiSignwal.setImageResource(R.mipmap.wifi_signal4)
        } else if (rssi in 56..77) {
            wiFiSignwal.setImageResource(R.mipmap.wifi_signal3)
        } else if (rssi in 78..88) {
            wiFiSignwal.setImageResource(R.mipmap.wifi_signal2)
        } else if (rssi in 89..100) {
            wiFiSignwal.setImageResource(R.mipmap.wifi_signal1)
        } else {
            wiFiSignwal.setImageResource(R.mipmap.wifi_signal0)
        }

        // Only the final item drops its divider.
        holder.setGone(R.id.view_divider, holder.absoluteAdapterPosition == data.size - 1)
    }

    // wifi列表为空空白页
    fun getNoDataEmpty(): View? {
        // Inflates against the current top activity and returns null when there is none, so
        // callers must handle a missing empty view.
        val topActivity = ActivityUtils.getTopActivity() ?: return null
        val emptyView = View.inflate(topActivity, R.layout.empty_no_photo, null)
        val hintView = emptyView.findViewById<TextView>(R.id.tv_view_msg)
        hintView.text = emptyView.getString(R.string.key_noWiFi_found)
        emptyView.setPadding(
            ConvertUtils.dp2px(15f),
            ConvertUtils.dp2px(100f),
            ConvertUtils.dp2px(15f),
            ConvertUtils.dp2px(100f)
        )
        return emptyView
    }
}
