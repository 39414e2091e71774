/*
 * Base for the network configuration screens. It wires an optional back button, forwards
 * permission results to EasyPermissions and manages the current configuration mode. showMenu
 * labels the mode taken from the view model and attaches a popup for switching between two Wi-Fi
 * modes; each choice goes to ConnectDataManager and the view model and is confirmed with a
 * centered toast. Subclasses can override back, hasExitTip and the permission callbacks, which are
 * empty here.
 */
package com.tormenix.module_connect.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.xpopup.XPopup;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.bean.ChangeModeBean;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.BaseConnectViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseConnectActivity<T extends ViewBinding, M extends BaseConnectViewModel> extends BaseActivity<T, M> implements EasyPermissions.PermissionCallbacks {
    /**
     * Maps a mode number to its display label, with keys 1, 2, 4, 7 and 8; showMenu fills it
     * lazily unless it was set beforehand.
     */
    public Map<Integer, String> connectConfig;

    /** Permissions asked through EasyPermissions come back to the callbacks below. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Mode 1 is the EZ default; showMenu and the popup overwrite it, and getWifiModeTypeIcons
     * marks the entry equal to it.
     */
    private int mode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConnectToolbar();
        // Defaults to -1 when the intent carries no gateway_type extra.
        mViewModel.setGatewayType(getIntent().getIntExtra("gateway_type", -1));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private void initConnectToolbar() {
        View back = binding.getRoot().findViewById(R.id.tvBack);
        // Layouts without a tvBack view get no back handler.
        if (back == null) return;
        back.setOnClickListener(v -> back());
    }

    protected void back() {
        finish();
    }

    /**
     * 显示当前配网模式并绑定切换菜单
     */
    protected void showMenu() {
        TextView tvConfigType = binding.getRoot().findViewById(R.id.tvConfigType);
        View ivChange = binding.getRoot().findViewById(R.id.ivChange);
        LinearLayout llChange = binding.getRoot().findViewById(R.id.ll_change);

        // Built once; a map assigned to connectConfig earlier is used as it is.
        if (connectConfig == null)
            connectConfig = new HashMap<Integer, String>() {{
                put(1, getString(R.string.key_EZmode) + "   " + getString(R.string.key_default));
                put(2, getString(R.string.key_APmode));
                put(7, getString(R.string.key_BLE_distribution));
                put(8, getString(R.string.key_wired_distribution));
                put(4, getString(R.string.key_netQRcode));
            }};
        mode = mViewModel.getMode();
        ConnectDataManager.getInstance().setMode(mode);
        mViewModel.setMode(mode);
        // The label containing the key_default text is replaced by quick_connect, e.g. mode 1
        // shows quick_connect while mode 2 shows the AP label; the view model's mode must be a key
        // of connectConfig.
        tvConfigType.setText(connectConfig.get(mode).contains(getString(R.string.key_default)) ?
                getString(R.string.quick_connect) : connectConfig.get(mode));
        tvConfigType.setVisibility(View.VISIBLE);
        ivChange.setVisibility(View.VISIBLE);
        llChange.setOnClickListener(v -> {
            showTypeMenu(null, llChange, tvConfigType);
        });
    }


    public SchemeItem getSchemeItem() {
        return ConnectDataManager.getInstance().getSchemeItem();
    }

    public int getMode() {
        return mode;
    }


    /**
     * 切换选中
     *
     * @param item
     * @param view
     * @param tvConfigType
     */
    protected void showTypeMenu(SchemeItem item, View view, TextView tvConfigType) {
        List<ChangeModeBean> list;
        list = setWifiChangeData();   //wifi配网切换初始化
        new XPopup.Builder(this)
                .atView(view)
                .asAttachList(getWifiModeName(list), getWifiModeTypeIcons(list), (position, name) -> {
                    // Popup positions map to the modeType values from setWifiChangeData: position
                    // 0 gives mode 1 (EZ) and position 1 gives mode 2 (AP).
                    mode = position + 1;
                    ConnectDataManager.getInstance().setMode(mode);
                    mViewModel.setMode(mode);
                    // The EZ entry's default suffix is dropped, so the toolbar and the toast show
                    // just the EZ label.
                    if (name.contains(getString(R.string.key_default))) {
                        name = getString(R.string.key_EZmode);
                    }
                    tvConfigType.setText(name);
                    customToastMode(getString(R.string.key_switchedto) + name);
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a subclass turns on the exit tip, back is consumed and the view model shows the
        // prompt instead of closing.
        if (hasExitTip() && keyCode == KeyEvent.KEYCODE_BACK) {
            mViewModel.showExitTip(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * wifi配网切换配网对象初始化
     *
     * @return
     */
    private List<ChangeModeBean> setWifiChangeData() {
        List<ChangeModeBean> list = new ArrayList<>();
        // Builds two entries: EZ with the default text as modeType 1, and AP as modeType 2.
        for (int i = 0; i < 2; i++) {
            ChangeModeBean changeModeBean = new ChangeModeBean();
            changeModeBean.setModeType(i + 1);
            changeModeBean.setModeName(i == 0 ? getString(R.string.key_EZmode) +"      "+getString(R.string.key_default) : getString(R.string.key_APmode));
            list.add(changeModeBean);
        }
        return list;
    }


    private String[] getWifiModeName(List<ChangeModeBean> connectWay) {
        String[] modeName = new String[connectWay.size()];
        for (int i = 0; i < connectWay.size(); i++) {
            modeName[i] = connectWay.get(i).getModeName();
        }
        return modeName;
    }

    private int[] getWifiModeTypeIcons(List<ChangeModeBean> connectWay) {
        int[] modeTypeIcons = new int[connectWay.size()];
        for (int i = 0; i < connectWay.size(); i++) {
            // Only the entry matching the current mode gets the selected icon; the rest get 0.
            modeTypeIcons[i] = connectWay.get(i).getModeType() == mode ? R.drawable.icon_home_selected : 0;
        }
        return modeTypeIcons;
    }

    /**
     * Inflates custom_toast with no parent, puts the text in tv_msg and shows it briefly at the
     * screen center.
     */
    private void customToastMode(String notice) {
        Toast toast = new Toast(this);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
        TextView tvTip = inflate.findViewById(R.id.tv_msg);
        tvTip.setText(notice);
        toast.setView(inflate);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 如果需要弹出退出提示 ，Activity 重写此方法返回 true
     * @return
     */
    protected boolean hasExitTip(){
        return false;
    }

}
