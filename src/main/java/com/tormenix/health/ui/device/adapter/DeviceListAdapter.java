/*
 * Binds each BaseDeviceBean to an item_device_list row: its name, an offline label, a connection
 * status icon, and a logo loaded from its icon URL.
 */
package com.tormenix.health.ui.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.health.R;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.imp.ImageLoader;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<BaseDeviceBean, BaseViewHolder> {
    public DeviceListAdapter(List<BaseDeviceBean> data) {
        super(R.layout.item_device_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BaseDeviceBean item) {
        helper.setText(R.id.tvName, item.getName());
        // Online items show empty status text; only offline items show the offline string.
        helper.setText(R.id.tvStatus, item.getIsOnline() ? "" : getContext().getString(R.string.offline));
        ImageView ivDevLogo = helper.getView(R.id.ivDevLogo);
        // Single-BLE items get the Bluetooth icon pair and all others the Wi-Fi pair, with online
        // picking the variant. For example, an offline single-BLE item gets icon_blue_offline.
        helper.setImageResource(R.id.ivStatus, item.isSingleBle() ? item.getIsOnline() ? R.drawable.icon_blue_online : R.drawable.icon_blue_offline :
                item.getIsOnline() ? R.drawable.icon_wifi_online : R.drawable.icon_wifi_offline);
        ImageLoader.getInstance().bindImageUrl(item.getIconUrl(), ivDevLogo);
    }
}
