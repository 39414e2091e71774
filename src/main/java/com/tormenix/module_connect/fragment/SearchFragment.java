/*
 * Drives the device discovery screen. On init it checks Wi-Fi and Bluetooth and either shows the
 * search wave and starts a BLE search or shows a panel asking to enable them. It then attaches a
 * BleConnectViewModel to the search view model. Each discovered product arrives through LiveData
 * and is drawn as an icon-and-name view at a random spot. A successful pairing stores the device
 * in ConnectDataManager, opens the success screen and finishes the host activity. Bluetooth and
 * Wi-Fi broadcast receivers are registered while the fragment is user-visible and unregistered
 * when it is hidden or destroyed; they keep the status indicators current.
 */
package com.tormenix.module_connect.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module.base.BaseFragment;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.AddDeviceSuccessActivity;
import com.tormenix.module_connect.activity.ConnectInputActivity;
import com.tormenix.module_connect.databinding.FragmentSearchBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.utils.Constant;
import com.tormenix.module_connect.utils.NetworkUtils;
import com.tormenix.module_connect.viewmodel.BleConnectViewModel;
import com.tormenix.module_connect.viewmodel.DeviceSearchViewModel;
import com.tuya.smart.android.common.utils.WiFiUtil;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, DeviceSearchViewModel> {

    /**
     * Created in init and shared with mViewModel; it must be set before initListener observes its
     * LiveData.
     */
    private BleConnectViewModel bleConnectViewModel;

    @Override
    public void init() {
        Log.i("eyemassager", "init: 进入searchfragment中");
        // showHide can start searchBleDevice before setBleConnectViewModel has been called on the
        // next lines.
        showHide();
        bleConnectViewModel = createModel(BleConnectViewModel.class);
        mViewModel.setBleConnectViewModel(bleConnectViewModel);
        initListener();

        binding.waveView.setColor(getResources().getColor(R.color.product_left_bg));
    }

    private void initListener() {
        // 监听设备
        mViewModel.getProductInfoBeanMutableLiveData().observe(getViewLifecycleOwner(), this::addDeviceView);

        mBindingTipListener();
        binding.btnNext.setOnClickListener(v -> mViewModel.connectAction((AppCompatActivity) getActivity()));


        // 联网添加设备成功回调，进入AddDeviceSuccessActivity
        bleConnectViewModel.getDeviceBeanMutableLiveData().observe(getViewLifecycleOwner(), deviceBean -> {
            // The success callback wraps the single device in a list because ConnectDataManager
            // stores a device list.
            LogUtils.e(deviceBean.getName());
            ArrayList<DeviceBean> deviceList = new ArrayList<>();
            deviceList.add(deviceBean);
            ConnectDataManager.getInstance().setDeviceList(deviceList);
            startActivity(new Intent(getActivity(), AddDeviceSuccessActivity.class));
            // Finishing the host activity keeps Back from returning to the search screen after a
            // device is added.
            getActivity().finish();
        });

        // Observed with the fragment itself as lifecycle owner; only a progress value of exactly
        // 100 triggers the timeout tip, and other values are ignored.
        mViewModel.getProgressLiveData().observe(this, integer -> {
            if (integer == 100) {
                mViewModel.showTimeOutTip(((AppCompatActivity) getActivity()));
            }
        });

        //搜索设备
        binding.tvStartSearch.setOnClickListener(v -> {
            // Manual restart mirrors the else branch of showHide: it shows the searching panel,
            // starts the wave and runs the BLE search again.
            binding.llConnect.setVisibility(View.VISIBLE);
            binding.llDisconnect.setVisibility(View.GONE);
            binding.waveView.start();
            mViewModel.searchBleDevice();
        });

        //开启Wi-Fi
        binding.tvConfigWifi.setOnClickListener(v -> startActivity(new Intent(getContext(), ConnectInputActivity.class).putExtra(Constant.TYPE_MANUAL, 1).putExtra("gateway_type", 1)));

        //开启蓝牙
        binding.tvConfigBluetooth.setOnClickListener(v -> {
            startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
        });

        binding.llOpenBluetooth.setOnClickListener(v -> {
            startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
        });

        // Behaves the same as tvConfigWifi: both open ConnectInputActivity with TYPE_MANUAL and
        // gateway_type set to 1.
        binding.llOpenWifi.setOnClickListener(v -> startActivity(new Intent(getContext(), ConnectInputActivity.class).putExtra(Constant.TYPE_MANUAL, 1).putExtra("gateway_type", 1)));
    }

    private void mBindingTipListener() {
        binding.tvTip.setOnClickListener(v -> {
            ARouter.getInstance().build("/module_connect/WebViewActivity")
                    .withString("url", getString(R.string.search_tip_url))
                    .navigation();
        });
    }


    /**
     * Every discovered product adds one more view to flContainer. The first discovery also swaps
     * the enable prompt and tip for the Next button and the "discovered" title.
     */
    private void addDeviceView(ConfigProductInfoBean productInfoBean) {
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.llConfig.setVisibility(View.GONE);
        binding.tvTitle.setText(R.string.key_discover_dev);
        binding.tvTip.setVisibility(View.GONE);

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DpUtils.dip2px(40), DpUtils.dip2px(40)));
        ImageLoader.getInstance().bindImageUrl(productInfoBean.getIcon(), imageView);

        linearLayout.addView(imageView);
        TextView textView = new TextView(getActivity());
        // The name is measured with the TextView's default paint so the view's width matches the
        // unwrapped text. It stays one line and is ellipsized at the end; the height of -2 is
        // WRAP_CONTENT.
        float measureTextLength = textView.getPaint().measureText(productInfoBean.getName());
        textView.setLayoutParams(new LinearLayout.LayoutParams((int) measureTextLength, -2));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(productInfoBean.getName());
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        linearLayout.addView(textView);

        // The product bean is handed to the container together with its view.
        binding.flContainer.addViewAtRandomXY(linearLayout, productInfoBean);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Android reports "<unknown ssid>" when the SSID cannot be read; only a real name is
            // passed to the BLE view model.
            if (!WiFiUtil.getCurrentSSID(getActivity()).equals("<unknown ssid>")) {
                bleConnectViewModel.setWifiName(WiFiUtil.getCurrentSSID(getActivity()));
            }
        }
    }

    @Override
    public FragmentSearchBinding getBinding(LayoutInflater inflater) {
        return FragmentSearchBinding.inflate(inflater);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint registers both receivers and a hidden hint removes them, so broadcasts
        // only update the UI while the fragment is shown.
        if (isVisibleToUser) {
            regester();
        } else {
            unRegester();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unRegester nulls each field after unregistering, this call is a no-op when the
        // hint already unregistered. That matters because unregistering an unregistered receiver
        // throws IllegalArgumentException.
        unRegester();
        Log.i("eyemassager", "退出searchfragment");
    }

    private BluetoothStateBroadcastReceive bluetoothStateBroadcastReceive;
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;

    private void regester() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // These two action strings are added to the filter, but the receiver only acts on
        // ACTION_STATE_CHANGED.
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        bluetoothStateBroadcastReceive = new BluetoothStateBroadcastReceive();
        // Both receivers are registered on the host activity, so unRegester must unregister them
        // there.
        getActivity().registerReceiver(bluetoothStateBroadcastReceive, intentFilter);
        // 监听Wi-Fi状态变化
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        getActivity().registerReceiver(networkConnectChangedReceiver, mFilter);
    }

    private void unRegester() {
        if (networkConnectChangedReceiver != null) {
            getActivity().unregisterReceiver(networkConnectChangedReceiver);
            networkConnectChangedReceiver = null;
        }
        if (bluetoothStateBroadcastReceive != null) {
            getActivity().unregisterReceiver(bluetoothStateBroadcastReceive);
            bluetoothStateBroadcastReceive = null;
        }
    }

    /*
     * 进入绑定界面首先判断WiFi和蓝牙是否打开
     * */
    private void showHide() {
        binding.llConfig.setVisibility(View.VISIBLE);
        // The Bluetooth prompt and the Bluetooth status icon are kept opposite: the icon shows
        // when Bluetooth is on and the prompt shows when it is off.
        binding.tvConfigBluetooth.setVisibility(NetworkUtils.isBluetoothOpen() ? View.GONE : View.VISIBLE);
        binding.ivOpenBluetooth.setVisibility(NetworkUtils.isBluetoothOpen() ? View.VISIBLE : View.GONE);
        // The disconnect panel appears only when both Wi-Fi and Bluetooth are off; if either is
        // on, the search starts at once.
        if (!NetworkUtils.isWifiOpen(getContext()) && !NetworkUtils.isBluetoothOpen()) {
            binding.llConnect.setVisibility(View.GONE);
            binding.llDisconnect.setVisibility(View.VISIBLE);
        } else {
            binding.llConnect.setVisibility(View.VISIBLE);
            binding.llDisconnect.setVisibility(View.GONE);
            binding.waveView.start();
            mViewModel.searchBleDevice();
        }
    }

    class BluetoothStateBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra reads as 0, and only STATE_OFF and STATE_ON change the views, so
                // turning-on and turning-off states leave them as they are.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    binding.ivOpenBluetooth.setVisibility(View.GONE);
                    binding.tvConfigBluetooth.setVisibility(View.VISIBLE);
                } else if (blueState == BluetoothAdapter.STATE_ON) {
                    binding.ivOpenBluetooth.setVisibility(View.VISIBLE);
                    binding.tvConfigBluetooth.setVisibility(View.GONE);
                }
            }
        }
    }

    class NetworkConnectChangedReceiver extends BroadcastReceiver { //网络状态变化广播接收器
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) { //获得的State发生变化的广播
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null) { //获得当前的网络连接信息
                    // Wi-Fi state is re-queried through NetworkUtils rather than read from info.
                    // Only the Wi-Fi icon is updated here; tvConfigWifi is left unchanged.
                    binding.ivOpenWifi.setVisibility(NetworkUtils.isWifiOpen(getContext()) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
