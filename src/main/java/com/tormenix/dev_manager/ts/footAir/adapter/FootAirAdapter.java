/*
 * Binds a mixed list of devices into rows of R.layout.item_foot_air: plain BaseDeviceBean entries
 * show a name, an icon loaded from a URL and an on/off switch, and BleDeviceBean entries show a
 * name and icon looked up from their device type, with no switch. The list it holds is the same
 * list object the caller passed to the constructor. setDeviceBeans rebuilds that list with the
 * given devices first and the held BLE devices after them, and setBleDeviceList replaces only the
 * BLE entries.
 */
package com.tormenix.dev_manager.ts.footAir.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.tormenix.dev_manager.R;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.entity.BleDeviceBean;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module_ble.DeviceConstant;

import java.util.ArrayList;
import java.util.List;

public class FootAirAdapter extends BaseQuickAdapter<BaseDeviceBean, BaseViewHolder> {

    public FootAirAdapter(List<BaseDeviceBean> mData) {
        super(R.layout.item_foot_air, mData);
        mList = mData;
        addChildClickViewIds(R.id.ll_status);
    }

    /**
     * The field initializer runs before the constructor body, which then replaces this list with
     * the caller's, so changes made here also appear in the caller's list.
     */
    private List<BaseDeviceBean> mList = new ArrayList<>();
    private List<BleDeviceBean> mBleDeviceList = new ArrayList<>();

    public void setDeviceBeans(List<BaseDeviceBean> list) {
        mList.clear();
        mList.addAll(list);
        mList.addAll(mBleDeviceList);
        setNewInstance(mList);
        notifyDataSetChanged();
    }

    public void setBleDeviceList(List<BleDeviceBean> list) {
        // removeAll drops every entry equal to one of the previous BLE devices and leaves the
        // plain devices in place before the new BLE list is appended.
        if (mBleDeviceList != null) mList.removeAll(mBleDeviceList);
        mBleDeviceList = list;
        mList.addAll(mBleDeviceList);
        setNewInstance(mList);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDeviceBean item) {
        ImageView mImgDeviceIcon = (ImageView) helper.getView(R.id.device_icon);
        ImageView mImgDeviceStatus = (ImageView) helper.getView(R.id.device_switch);
        setSize(mImgDeviceIcon);
        setSize(mImgDeviceStatus);
        // Hides the divider only on the last row; with 3 rows, position 2 equals mList.size() - 1
        // and gets no line.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != mList.size() - 1);

        if (item instanceof BleDeviceBean) {
            BleDeviceBean bleDeviceBean = (BleDeviceBean) item;
            // BLE devices have no switch
            mImgDeviceStatus.setVisibility(View.GONE);

            // set the title
            String mName = DeviceConstant.getTxtByDeviceCategoryChild(getContext(), DeviceConstant.substringPid(bleDeviceBean.getDeviceType()));
            helper.setText(R.id.device_name, mName);
            mImgDeviceIcon.setBackgroundResource(DeviceConstant.INSTANCE.getImgByDeviceCategory(DeviceConstant.substringPid(bleDeviceBean.getDeviceType()), false, null));

        } else {
            helper.setText(R.id.device_name, item.getName());
            mImgDeviceStatus.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().bindImageUrl(item.getIconUrl(), mImgDeviceIcon);
            mImgDeviceStatus.setBackgroundResource(DeviceUtils.getSwitchDpValue(DeviceUtils.isOpen(item)) ? R.mipmap.icon_device_open : R.mipmap.icon_device_close);
            // Offline devices hide the switch and show the device_status view, and online devices
            // do the reverse, overriding the VISIBLE set above.
            helper.setGone(R.id.device_switch, !item.isDeviceOnline());
            helper.setGone(R.id.device_status, item.isDeviceOnline());
            if (mList != null && !mList.isEmpty() && mList.size() - 1 == helper.getAdapterPosition())
                helper.setGone(R.id.line, true);
        }
    }

    private void setSize(ImageView mImageView) {
        // Each bind creates new LayoutParams, fixing both images at a 30dp square and dropping any
        // margins or weight the layout XML gave them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpUtils.dip2px(30), DpUtils.dip2px(30));
        mImageView.setLayoutParams(params);
    }

}
