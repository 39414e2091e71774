/*
 * Collects the Wi-Fi name and password used for device pairing. init reads the TYPE_MANUAL and
 * TYPE extras, fills the name from the current SSID and the password saved under that SSID in
 * SharedPreferences, requests location permission and registers a Wi-Fi broadcast receiver. The
 * receiver and onResume share the isAvailable and isShow flags, so the no-Wi-Fi dialog is never
 * stacked and reappears on return while Wi-Fi is still off. Tapping Next runs dealOder, which
 * checks the network, the name, 5 GHz and the password in that order, then hands the name to the
 * view model's startPage.
 */
package com.tormenix.module_connect.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityConnectInputBinding;
import com.tormenix.module_connect.utils.AcpUtils;
import com.tormenix.module_connect.utils.Constant;
import com.tormenix.module_connect.utils.PartClickUtil;
import com.tormenix.module_connect.viewmodel.ConnectInputViewModel;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * WI-FI 输入界面
 */
public class ConnectInputActivity extends BaseConnectActivity<ActivityConnectInputBinding, ConnectInputViewModel> {
    /**
     * A value of 1 means manual mode: the manual section is hidden, the title becomes the password
     * title, and tapping Next does nothing here.
     */
    private int typeManual;

    /**
     * True while the no-Wi-Fi dialog is on screen; checked before it is shown so that only one is
     * open at a time.
     */
    private boolean isShow = false;

    /**
     * Starts true, so onResume shows no dialog until the receiver reports Wi-Fi disabled; it
     * becomes true again when Wi-Fi is enabled.
     */
    private boolean isAvailable = true;


    @Override
    public void init() {
        // Injects routing arguments before the intent extras are read below.
        ARouter.getInstance().inject(this);
        typeManual = getIntent().getIntExtra(Constant.TYPE_MANUAL, 0);
        binding.llManual.setVisibility(typeManual == 1 ? View.GONE : View.VISIBLE);
        if (typeManual == 1) {
            binding.tvTitle.setText(getString(R.string.key_wifipassword));
        }
        // A missing TYPE extra passes -1.
        setMode(getIntent().getIntExtra(Constant.TYPE, -1));

        //初始化提示
        initClickText();

        initUi();

        //请求权限
        mViewModel.requestPermission(this);

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerWifiBroadcast();

        //点击事件
        initListener();
    }

    /**
     * 网络无法使用弹框设置
     */
    private void setNetWrokData() {
        // Set before the dialog opens; both buttons clear it, so a later disabled broadcast or
        // onResume can show the dialog again. Next stays disabled until an enabled broadcast or a
        // name edit re-enables it.
        isShow = true;
        binding.btn.setEnabled(false);
        DialogUtil.showNormalMsg(this,
                getString(R.string.key_reminder),
                getString(R.string.key_phone_nowifi),
                getString(R.string.key_cancel),
                getString(R.string.key_toconnect),
                new DialogOnListener() {
                    @Override
                    public void onCancel() {
                        isShow = false;
                    }

                    @Override
                    public void onConfirm() {
                        isShow = false;
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back, for example from Wi-Fi settings, while Wi-Fi is still off and no dialog is
        // open shows the dialog again.
        if (!isAvailable && !isShow) {
            setNetWrokData();
        }
    }


    private void initListener() {
        //点击下一步
        binding.btn.setOnClickListener(view -> {
            // In manual mode (typeManual 1) a tap is ignored.
            if (typeManual != 1) {
                dealOder();
            }
        });

        //点击切换WIFI 按钮
        binding.ivChangeWifi.setOnClickListener(view -> {
            mViewModel.changeWifi(this);
        });

        binding.etWiFiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Next is enabled only while the name is non-empty; this can also re-enable it
                // after the no-Wi-Fi dialog disabled it.
                binding.btn.setEnabled(!TextUtils.isEmpty(editable));
            }
        });

    }

    //显示提示
    private void initClickText() {
        // Builds the hint with a clickable router-help part in the theme colour.
        // LinkMovementMethod, set below, is what lets clicks on that span fire.
        SpannableStringBuilder spannableStringBuilder = PartClickUtil.getClick(
                getString(R.string.key_changeto_2point4G), "",
                getString(R.string.key_setup_routers),
                getResources().getColor(R.color.main_theme_color),
                view -> {
                    startActivity(new Intent(ConnectInputActivity.this, WebViewActivity.class)
                            .putExtra("url", getString(R.string.router_help))
                            .putExtra("title", getString(R.string.key_common_problems))
                            .putExtra(Constant.TYPE, 1));
                });
        binding.tvDesStart.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesStart.setText(spannableStringBuilder);
    }


    private void initUi() {
        String ssid = mViewModel.getSsid();
        // Android reports "<unknown ssid>" when the network name cannot be read; the field is left
        // empty rather than showing that placeholder.
        if ("<unknown ssid>".equals(ssid)) {
            binding.etWiFiName.setText("");
        } else {
            binding.etWiFiName.setText(ssid);
        }

        // The password lookup uses the raw SSID as its key, with an empty default, even when the
        // placeholder was returned.
        binding.etPswd.setText(SharedPreferenceUtil.getInstance().get(mViewModel.getSsid(), ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 57:
                // On return with request code 57, the name is refreshed only if AcpUtils reports
                // the location permissions granted; otherwise the error tip stays.
                if (AcpUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    binding.tvErrorTip.setVisibility(View.GONE);
                    setWifiName();

                }
                break;
            case 100:
                // Request code 100 refreshes the name and password without any permission check.
                setWifiName();
                break;
            default:
                break;
        }
    }

    private void setWifiName() {
        String ssid = mViewModel.getSsid();
        binding.tvErrorTip.setVisibility(View.GONE);
        // The saved password is filled in for this SSID even when the name field ends up cleared
        // below.
        String pswd = SharedPreferenceUtil.getInstance().get(ssid, "");
        binding.etPswd.setText(pswd);
        // The name is filled in only when Wi-Fi is on and the SSID is real; otherwise it is
        // cleared.
        if (mViewModel.isWifiEnabled() && !"<unknown ssid>".equals(ssid)) {
            binding.etWiFiName.setText(ssid);
        } else {
            binding.etWiFiName.setText("");
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only a permanent denial shows this dialog; an ordinary denial leaves the screen
        // unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtil.showNormalMsg(this,
                    getString(R.string.key_reminder),
                    getString(R.string.key_denied_location),
                    getString(R.string.key_cancel),
                    getString(R.string.key_set),
                    new DialogOnListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling leaves an inline tip whose link still opens settings, so
                            // the permission can be granted later.
                            binding.tvErrorTip.setVisibility(View.VISIBLE);
                            binding.tvErrorTip.setText(PartClickUtil.getClick(
                                    "Enter a Wi-Fi name to automatically obtain the nearby Wi-Fi device.",
                                    "",
                                    getString(R.string.key_enable_permissions),
                                    getResources().getColor(R.color.main_theme_color),
                                    view -> {
                                        AcpUtils.startSetting(ConnectInputActivity.this);
                                    }));
                        }

                        @Override
                        public void onConfirm() {
                            AcpUtils.startSetting(ConnectInputActivity.this);
                        }
                    });
        }
    }


    @Override
    public ActivityConnectInputBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectInputBinding.inflate(inflater);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only Wi-Fi state changes are acted on; RSSI and network-state broadcasts also pass
            // the filter but fall through this check.
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra reads as 0, which is WIFI_STATE_DISABLING in WifiManager; it has
                // no case here and is ignored.
                switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        // Marks Wi-Fi unavailable, so onResume will show the dialog again if the
                        // user comes back with Wi-Fi still off.
                        isAvailable = false;
                        //wifi 断开
                        if (!isShow) {
                            setNetWrokData();
                        }
                        binding.tvErrorTip.setText(R.string.key_nowifi);
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        isAvailable = true;
                        // Re-enables Next, which setNetWrokData disabled.
                        binding.btn.setEnabled(true);

                        binding.tvErrorTip.setVisibility(View.GONE);

                        // The SSID is read 3000 ms after Wi-Fi is enabled rather than at once. If
                        // it is still the placeholder, the name is cleared; otherwise the name and
                        // the password saved for it are filled in.
                        binding.etWiFiName.postDelayed(() -> {
                            String ssid = mViewModel.getSsid();
                            if ("<unknown ssid>".equals(ssid)) {
                                binding.etWiFiName.setText("");
                            } else {
                                binding.tvErrorTip.setVisibility(View.GONE);
                                binding.etWiFiName.setText(ssid);
                                binding.etPswd.setText(SharedPreferenceUtil.getInstance().get(ssid, ""));
                            }

                        }, 3000);
                        break;
                }
            }
        }

    };

    private void registerWifiBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(broadcastReceiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private void dealOder() {
        //检查网络是否可用
        if (!NetWorkUtils.INSTANCE.isNetworkAvailable(ConnectInputActivity.this)) {
            // No usable network: the dialog's confirm button opens the troubleshooting screen, and
            // cancel only dismisses it.
            DialogUtil.showNormalMsg(ConnectInputActivity.this,
                    "",
                    getString(R.string.key_internet_error),
                    getString(R.string.key_confirm),
                    getString(R.string.key_view_help),
                    new DialogOnListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(ConnectInputActivity.this, ConnectSolveActivity.class));
                        }
                    });
        } else if (TextUtils.isEmpty(binding.etWiFiName.getText())) {
            ToastUtil.showCenterMsg(getString(R.string.key_input_wifiname));
        } else if (mViewModel.isWifi5G()) {
            // On a 5 GHz network, the cancel button (labelled continue) proceeds with the typed
            // name, and confirm starts a Wi-Fi switch.
            DialogUtil.showNormalMsg(ConnectInputActivity.this,
                    "",
                    getString(R.string.key_switch2point4G_reminder),
                    getString(R.string.key_continue),
                    getString(R.string.key_switchwifi),
                    new DialogOnListener() {
                        @Override
                        public void onCancel() {
                            mViewModel.startPage(ConnectInputActivity.this, binding.etWiFiName.getText().toString());
                        }

                        @Override
                        public void onConfirm() {
                            mViewModel.changeWifi(ConnectInputActivity.this);
                        }
                    });
        } else if (TextUtils.isEmpty(binding.etPswd.getText())) {
            //密码为空的提示弹窗
            DialogUtil.showNormalMsg(ConnectInputActivity.this,
                    "",
                    getString(R.string.key_password_blank),
                    getString(R.string.key_return),
                    getString(R.string.key_continue),
                    new DialogOnListener() {
                        @Override
                        public void onConfirm() {
                            // With an empty password, continue proceeds without storing any
                            // password under WIFI_TEMP_PWD.
                            mViewModel.startPage(ConnectInputActivity.this, binding.etWiFiName.getText().toString());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Only this path saves the password under WIFI_TEMP_PWD. startPage then receives the
            // typed name, which may differ from the detected SSID.
            SharedPreferenceUtil.getInstance().put(Constant.WIFI_TEMP_PWD, binding.etPswd.getText());
            mViewModel.startPage(ConnectInputActivity.this, binding.etWiFiName.getText().toString());
        }
    }
}
