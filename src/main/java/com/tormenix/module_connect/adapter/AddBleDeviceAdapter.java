/*
 * Binds product info beans to rows that show a name and an icon image loaded from the item's URL.
 */
package com.tormenix.module_connect.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.R;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;

public class AddBleDeviceAdapter extends BaseQuickAdapter<ConfigProductInfoBean, BaseViewHolder> {
    public AddBleDeviceAdapter() {
        super(R.layout.item_add_ble_device);
        // Registering ivAdd as a child-click view routes taps on it to the adapter's child click
        // listener, apart from whole-row clicks.
        addChildClickViewIds(R.id.ivAdd);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigProductInfoBean item) {
        holder.setText(R.id.tvName, item.getName());
        ImageView ivLogo = holder.getView(R.id.ivLogo);
        ImageLoader.getInstance().bindImageUrl(item.getIcon(), ivLogo);
    }
}
