/*
 * Lets the user rename a device or group and change its avatar, then hands the current name back
 * to the caller. It reads a device id and a group id from the launching intent and passes them to
 * EditDeviceViewModel, which loads the name and the icon. Observers copy each renamed value into
 * the name field, and they reload the avatar after an upload succeeds. The title-bar left view and
 * the hardware back key both finish the screen through setResultOk.
 */
package com.tormenix.health.rn.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.tormenix.common.pictureselector.PictureBean;
import com.tormenix.common.utils.PictureChooseUtils;
import com.tormenix.health.databinding.ActivityAvatorEditBinding;
import com.tormenix.health.rn.detail.viewmodel.EditDeviceViewModel;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.imp.ImageLoader;

public class EditAvatarActivity extends BaseActivity<ActivityAvatorEditBinding, EditDeviceViewModel> {

    /**
     * strReName holds the latest name delivered by either rename LiveData, and it is what
     * setResultOk returns. avatarUrl holds the path of the picked picture and is reloaded into the
     * avatar view once an upload reports success.
     */
    private String strReName,avatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state, so it closes
        // itself instead of rebuilding the screen.
        if (savedInstanceState != null) {
            finish();
        }
    }

    @Override
    public void init() {
        binding.titleBar.getLeftView().setOnClickListener(v -> {
            setResultOk();
        });

        String devId = getIntent().getStringExtra(Constant.DEVICE_ID);
        // -1 means no group was passed, and the view model checks for that value.
        long groupId = getIntent().getLongExtra("groupId", -1L);
        // Group is set before device, so when both ids resolve, the device name is the last value
        // placed in renameLiveData and is the one the observer below receives.
        mViewModel.setGroupId(groupId);
        mViewModel.setDeviceId(devId);

        binding.tvDeviceName.setOnClickListener(v -> {
            mViewModel.showRenameDevice(this);
        });

        binding.tvDeviceAvatar.setOnClickListener(v -> {
            PictureChooseUtils.INSTANCE.choosePhoto(this, PictureChooseUtils.Source.Head, 0, 1);
        });

        // renameLiveData carries the name loaded from the SDK cache, and renameDeviceLiveData
        // carries the name after a successful rename. Both update the field and the value returned
        // to the caller.
        mViewModel.getRenameLiveData().observe(this, s -> {
            strReName = s;
            binding.tvDeviceName.setText(s);
        });
        mViewModel.getRenameDeviceLiveData().observe(this, s -> {
            strReName = s;
            binding.tvDeviceName.setText(s);
        });

        // This must run after setGroupId and setDeviceId, because getIconUrl reads the beans those
        // calls load.
        ImageLoader.getInstance().bindImageUrl(mViewModel.getIconUrl(), binding.ivAvatar);
        // The Boolean payload is ignored, so any emission reloads avatarUrl, the local path of the
        // chosen picture.
        mViewModel.getUpdateHeadImageLiveData().observe(this, aBoolean -> ImageLoader.getInstance().bindImageUrl(avatarUrl, binding.ivAvatar));
    }

    /**
     * Returns RESULT_OK with the extra "edit_name". The extra is null if no name ever reached
     * either rename observer.
     */
    private void setResultOk() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("edit_name", strReName);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here by setting the result and finishing, and the superclass
        // handler is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResultOk();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityAvatorEditBinding getBinding(LayoutInflater layoutInflater) {
        return ActivityAvatorEditBinding.inflate(layoutInflater);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21 with RESULT_OK and non-null data is handled. The chosen picture
        // arrives as a PictureBean under "picture_result".
        if (requestCode == 21 && resultCode == RESULT_OK && data != null) {
            PictureBean result = data.getParcelableExtra("picture_result");
            // avatarUrl is assigned inside the condition, so it takes the path whenever result is
            // non-null. That happens even when the path is empty and no upload starts.
            if (result != null && !TextUtils.isEmpty(avatarUrl=result.getPath())) {
                mViewModel.uploadHeadImage(result.getPath(),this);
            }
        }
    }
}
