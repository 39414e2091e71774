/*
 * Settings screen for one device that shows its name and icon and links to renaming, device info,
 * feedback and removal. Device and group ids come from the launching intent and are handed to the
 * view model, whose rename LiveData keeps the name label current. Renaming runs in a child
 * activity started with request code 100. When that returns OK, the new name is shown and the icon
 * is reread from the SDK cache.
 */
package com.tormenix.health.rn.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.tormenix.health.R;
import com.tormenix.health.databinding.ActivityPanelEditBinding;
import com.tormenix.health.rn.detail.viewmodel.EditDeviceViewModel;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.activity.WebViewActivity;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class EditDeviceActivity extends BaseActivity<ActivityPanelEditBinding, EditDeviceViewModel> {

    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null){
            finish();
        }
    }

    @Override
    public void init() {
        // A missing groupId extra becomes -1, which is passed on both to the view model and to the
        // rename screen.
        long groupId = getIntent().getLongExtra("groupId", -1);
        String title = getIntent().getStringExtra("title");

        // An absent or empty title extra falls back to the key_me string.
        binding.titleBar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.key_me) : title);

        binding.titleBar.getLeftView().setOnClickListener(v -> finish());

        deviceId = getIntent().getStringExtra(Constant.DEVICE_ID);
        mViewModel.setGroupId(groupId);

        // Request code 100 here must match the check in onActivityResult, or the returned name is
        // ignored.
        binding.llEdit.setOnClickListener(v -> startActivityForResult(new Intent(this, EditAvatarActivity.class)
                .putExtra(Constant.DEVICE_ID, deviceId)
                .putExtra("groupId", groupId), 100));

        mViewModel.setDeviceId(deviceId);
        mViewModel.getRenameLiveData().observe(this, s -> binding.tvName.setText(s));

        ImageLoader.getInstance().bindImageUrl(
                mViewModel.getIconUrl(),
                binding.ivLogo);
        binding.btnRemove.setOnClickListener(v -> mViewModel.removeDevice(this));
        // The layout's ivBack view closes the screen just as the title bar's left view does.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        binding.tvDeviceInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, DeviceInfoActivity.class)
                    .putExtra("deviceId", deviceId));
        });
        binding.tvDeviceInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, DeviceInfoActivity.class)
                    .putExtra(Constant.DEVICE_ID, deviceId));
        });
        binding.tvFeedback.setOnClickListener(v -> {
            // The device name is URI-encoded before being appended as the title query value, so a
            // name like Air Foot travels as Air%20Foot.
            String url = "https://helpcenter.tuyacn.com:443/categorieLast?hdType=2&hdId=vdevo163780624979322&title="
                    + Uri.encode(mViewModel.getDeviceName());
            startActivity(new Intent(this, WebViewActivity.class)
                    .putExtra("url", url));
        });

    }

    @Override
    public ActivityPanelEditBinding getBinding(LayoutInflater inflater) {
        return ActivityPanelEditBinding.inflate(inflater);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent there is no name to show, so cancelled or empty results leave the
        // screen as it was.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            binding.tvName.setText(data.getStringExtra("edit_name"));
            // The icon is reread from the SDK cache and left unchanged if the device is no longer
            // there.
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
            if (deviceBean != null) {
                ImageLoader.getInstance().bindImageUrl(deviceBean.getIconUrl(), binding.ivLogo);
            }
        }
    }
}
