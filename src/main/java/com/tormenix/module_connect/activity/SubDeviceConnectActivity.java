/*
 * Scans for sub-devices and shows each one found as an icon with its name, placed at a random spot
 * in an animated search area. Every device shown is also kept in a list. The confirm button, which
 * appears with the first device, stores that list in the shared manager.
 */
package com.tormenix.module_connect.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivitySubAddDeviceBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.AddSubAddDeviceViewModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class SubDeviceConnectActivity extends BaseActivity<ActivitySubAddDeviceBinding, AddSubAddDeviceViewModel> {

    /**
     * Devices in the order found. Confirm hands this list to the manager, and entries are never
     * removed.
     */
    private ArrayList<DeviceBean> list = new ArrayList<>();

    @Override
    public void init() {
        binding.titleBar.setTitle(getString(R.string.key_scan) + getString(R.string.key_device));
        mViewModel.connectSubDevice();
        binding.searchView.setColor(getResources().getColor(R.color.product_left_bg));
        binding.searchView.start();
        mViewModel.getDeviceBeanMutableLiveData().observe(this, deviceBean -> {
            addDeviceView(deviceBean);
        });
        binding.btnConfirm.setOnClickListener(view -> {
            ConnectDataManager.getInstance().setDeviceList(list);
        });
    }

    /**
     * Builds a vertical icon-and-name card. The name's width is set to its measured text width, so
     * it fits on one line and is cut with an ellipsis only if that width is later reduced.
     */
    private void addDeviceView(DeviceBean deviceBean) {
        binding.btnConfirm.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView ivProduct = new ImageView(this);
        ivProduct.setLayoutParams(new LinearLayout.LayoutParams(DpUtils.dip2px(40), DpUtils.dip2px(40)));
        ImageLoader.getInstance().bindImageUrl(deviceBean.getIconUrl(), ivProduct);
        linearLayout.addView(ivProduct);
        TextView textView = new TextView(this);
        float f = textView.getPaint().measureText(deviceBean.getName());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) f, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(deviceBean.getName());
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        linearLayout.addView(textView);
        // The device is passed along with the view, so the container can associate the card with
        // it.
        binding.flContainer.addViewAtRandomXY(linearLayout, deviceBean);
        list.add(deviceBean);
    }

    @Override
    public ActivitySubAddDeviceBinding getBinding(LayoutInflater inflater) {
        return ActivitySubAddDeviceBinding.inflate(inflater);
    }
}
