/*
 * Scans for nearby Bluetooth devices while a wave animation runs, and adds an icon-and-name tile
 * to a container at a random spot for each product found. init creates a BleConnectViewModel and
 * hands it to the search view model before the search starts, then observes three streams: found
 * products, search progress and the connected device. Tapping Next passes control to the search
 * view model's connectAction. Reaching progress 100 shows a timeout tip. A connected device is
 * handed to ConnectDataManager, and the success screen replaces this one.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActiviyBlueSearchBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.BleConnectViewModel;
import com.tormenix.module_connect.viewmodel.DeviceSearchViewModel;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class BlueSearchActivity extends BaseActivity<ActiviyBlueSearchBinding, DeviceSearchViewModel> {


    @Override
    public void init() {
        binding.titleBar.setTitle(getString(R.string.key_scan));
        binding.waveView.setColor(getResources().getColor(R.color.product_left_bg));
        // The animation started here is stopped in onDestroy, so it runs for the whole life of the
        // screen.
        binding.waveView.start();

        // Kept local so this screen can observe its device result below, and attached to the
        // search view model before searchBleDevice is called.
        BleConnectViewModel bleConnectViewModel = createModel(BleConnectViewModel.class);
        mViewModel.setBleConnectViewModel(bleConnectViewModel);
        //搜索
        mViewModel.searchBleDevice();




        //搜到设备回调
        mViewModel.getProductInfoBeanMutableLiveData().observe(this, configProductInfoBean -> addDeviceView(configProductInfoBean));

        //点击配网 回调
        binding.btnNext.setOnClickListener(v -> mViewModel.connectAction(this));

        //蓝牙 搜索超时
        mViewModel.getProgressLiveData().observe(this, progress -> {
            // Only the exact value 100 triggers the timeout tip; any lower progress value is
            // ignored.
            if (progress == 100) {
                mViewModel.showTimeOutTip(this);
            }
        });

        //设备配网连接成功
        bleConnectViewModel.getDeviceBeanMutableLiveData().observe(this, deviceBean -> {
            LogUtils.e(deviceBean.getName());
            // The shared ConnectDataManager list is replaced with a list holding just this one
            // device before the success screen opens.
            ArrayList<DeviceBean> deviceList = new ArrayList<>();
            deviceList.add(deviceBean);
            ConnectDataManager.getInstance().setDeviceList(deviceList);

            startActivity(new Intent(this, AddDeviceSuccessActivity.class));
            // finish() removes the search screen, so Back from the success screen does not return
            // here.
            finish();
        });
    }

    //添加扫描设备
    private void addDeviceView(ConfigProductInfoBean configProductInfoBean) {
        // Each found product shows the Next button and the discovered-device title; every further
        // call adds one more tile.
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(R.string.key_discover_dev);
        LinearLayout view1 = new LinearLayout(this);
        view1.setOrientation(LinearLayout.VERTICAL);
        view1.setGravity(Gravity.CENTER);
        ImageView ivTuya = new ImageView(this);
        // The icon is a fixed 40dp square, converted to pixels by DpUtils.
        LinearLayout.LayoutParams layoutParamsIv = new LinearLayout.LayoutParams(DpUtils.dip2px(40), DpUtils.dip2px(40));
        ivTuya.setLayoutParams(layoutParamsIv);
        ImageLoader.getInstance().bindImageUrl(configProductInfoBean.getIcon(), ivTuya);
        view1.addView(ivTuya);
        TextView deviceName = new TextView(this);
        // The label is as wide as the name measured with the TextView's default paint; the single
        // line with an end ellipsis stops a long name from wrapping.
        float textWidth = deviceName.getPaint().measureText(configProductInfoBean.getName());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) textWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        deviceName.setLayoutParams(layoutParams);
        deviceName.setMaxLines(1);
        deviceName.setEllipsize(TextUtils.TruncateAt.END);
        deviceName.setText(configProductInfoBean.getName());

        deviceName.setTextColor(getResources().getColor(R.color.color_333333));
        view1.addView(deviceName);
        // The product bean goes into the container along with its tile.
        binding.flContainer.addViewAtRandomXY(view1, configProductInfoBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wave animation started in init.
        binding.waveView.stop();
    }

    @Override
    public ActiviyBlueSearchBinding getBinding(LayoutInflater inflater) {
        return ActiviyBlueSearchBinding.inflate(inflater);
    }
}
