/*
 * Binds DeviceBean items to rows of item_scandevice, showing each device's name.
 */
package com.tormenix.module_connect.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.R;
import com.tuya.smart.sdk.bean.DeviceBean;

public class AddDeviceAdapter  extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public AddDeviceAdapter() {
        super(R.layout.item_scandevice);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean item) {
        holder.setText(R.id.tvName, item.getName());

        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // The icon URL is bound again every time a row is bound, so recycled rows get their own
        // image.
        ImageLoader.getInstance().bindImageUrl(item.getIconUrl(), ivIcon);
    }
}
