/*
 * Shows gateway devices as a single-choice list. selectIndex starts at 0, so the first row is
 * checked until setSelectIndex changes it and redraws every row. Each row shows the device name
 * and icon, plus its room name from the SDK's cached data when the device belongs to a room.
 */
package com.tormenix.module_connect.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class GatewaySelectAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private int selectIndex = 0;

    public GatewaySelectAdapter(List<DeviceBean> list) {
        super(R.layout.item_select_gateway, list);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        this.notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean item) {
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // The check state comes from comparing positions, not from the checkbox itself, so
        // recycled rows always show the current choice.
        checkBox.setChecked(selectIndex == holder.getAdapterPosition());
        holder.setText(R.id.tvName, item.getName());

        ImageView icon = holder.getView(R.id.icon);
        RoomBean bean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(item.getDevId());
        // The room label is hidden when the device has no room.
        if (bean != null) {
            holder.setText(R.id.tvRoomName, bean.getName());
            holder.setGone(R.id.tvRoomName, false);
        } else {
            holder.setGone(R.id.tvRoomName, true);
        }

        ImageLoader.getInstance().bindImageUrl(item.getIconUrl(), icon);
    }
}
