/*
 * Backs a device-or-group edit screen with operations for the name, the icon, renaming, removal,
 * avatar upload and the Wi-Fi signal, all through ThingHomeSdk. setGroupId and setDeviceId look up
 * the matching bean in the SDK data cache and publish its name. Later methods branch on groupId
 * being -1 to decide whether they act on a device or on a group. SDK callbacks report results to
 * observers through the MutableLiveData fields, and errors surface as toasts. The ids must be set
 * before getIconUrl, getDeviceName, showRenameDevice or removeDevice are called.
 */
package com.tormenix.health.rn.detail.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.module_network.manager.WifiMangerApi;
import com.tormenix.common.tuya.utils.LoadingUtil;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.common.xpopup.XPopup;
import com.tormenix.health.R;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.ToastUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class EditDeviceViewModel extends BaseViewModel {

    /**
     * The methods treat -1 as "no group". The field starts at 0 until setGroupId runs, and the -1
     * checks treat 0 as a group id.
     */
    private long groupId;
    private String deviceId;
    /**
     * These are beans from the SDK data cache. Either one stays null when its id is empty, -1 or
     * unknown to the cache.
     */
    private DeviceBean deviceBean;
    private GroupBean groupBean;
    /**
     * renameLiveData holds the initial cached name. renameDeviceLiveData holds the name after a
     * successful rename. updateHeadImageLiveData becomes true after an icon upload, and
     * wifiSignalLiveData holds the signal text or "0dBm" on failure.
     */
    private MutableLiveData<String> renameLiveData = new MutableLiveData<>();
    private MutableLiveData<String> renameDeviceLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateHeadImageLiveData = new MutableLiveData<>();
    private MutableLiveData<String> wifiSignalLiveData = new MutableLiveData<>();

    public EditDeviceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getRenameLiveData() {
        return renameLiveData;
    }

    public MutableLiveData<String> getRenameDeviceLiveData() {
        return renameDeviceLiveData;
    }

    /**
     * The id is stored even when it is empty or null. In that case the lookup is skipped,
     * deviceBean keeps its previous value and nothing is published.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
        if (deviceBean == null) {
            return;
        }
        // This replaces any name published earlier by setGroupId, so when both beans exist the
        // device name is the one observers see.
        renameLiveData.setValue(deviceBean.getName());
    }

    /**
     * A loaded device bean takes precedence over a group bean. With neither loaded, the method
     * returns an empty string.
     */
    public String getIconUrl() {
        if (null != deviceBean) {
            return deviceBean.getIconUrl();
        } else if (null != groupBean) {
            return groupBean.getIconUrl();
        }
        return "";
    }

    public String getDeviceName() {
        if (null != deviceBean) {
            return deviceBean.getName();
        } else if (null != groupBean) {
            return groupBean.getName();
        }
        return "";
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
        // -1 skips the cache lookup, so groupBean stays null and no name is published.
        if (groupId == -1L) {
            return;
        }
        groupBean = ThingHomeSdk.getDataInstance().getGroupBean(groupId);
        if (groupBean == null) {
            return;
        }
        renameLiveData.setValue(groupBean.getName());
    }

    /**
     * 设备重命名
     */
    public void showRenameDevice(Context context) {
        // The bean is read again from the SDK rather than taken from the cached fields. The
        // prefilled name is chosen by whether deviceId is empty, and it falls back to an empty
        // string when the lookup fails.
        String oldName;
        if (TextUtils.isEmpty(deviceId)) {
            GroupBean groupBean = ThingHomeSdk.getDataInstance().getGroupBean(groupId);
            if (groupBean != null) {
                oldName = groupBean.getName();
            } else {
                oldName = "";
            }
        } else {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
            if (deviceBean != null) {
                oldName = deviceBean.getName();
            } else {
                oldName = "";
            }
        }

        // Empty input closes the dialog without renaming. The rename target is chosen by groupId,
        // not by deviceId.
        DialogUtil.showInputDialog(context, context.getString(R.string.key_rename), oldName, "", (text) -> {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (groupId == -1L) {
                ThingHomeSdk.newDeviceInstance(deviceId).renameDevice(text, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onSuccess() {
                        // The bean is fetched after the rename so that the EventBus event carries
                        // the cache's current device object.
                        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
                        renameDeviceLiveData.setValue(text);
                        EventBus.getDefault().post(deviceBean);
                    }
                });
            } else {
                ThingHomeSdk.newGroupInstance(groupId).renameGroup(text, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onSuccess() {
                        // A group rename updates only the LiveData and posts no EventBus event.
                        renameDeviceLiveData.setValue(text);
                    }
                });
            }
        });
    }

    /**
     * 移除设备
     */
    public void removeDevice(Activity activity) {
        // A confirm dialog is shown, and the removal runs only on confirm. The cancel callback
        // does nothing.
        new XPopup.Builder(activity)
                .asConfirm(getString(R.string.key_reminder), getString(R.string.key_deletedev_reminder2),
                        getString(R.string.key_cancel), getString(R.string.key_confirm), () -> {
                            // On the group path the group is dismissed whether or not it is
                            // shared, because both branches make the same dismissGroup call. A
                            // missing bean aborts silently.
                            if (groupId != -1L) {
                                GroupBean bean = ThingHomeSdk.getDataInstance().getGroupBean(groupId);
                                if (bean == null) {
                                    return;
                                }
                                if (bean.isShare()) {
                                    ThingHomeSdk.newGroupInstance(groupId).dismissGroup(new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            showToast(error);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            activity.finish();
                                        }
                                    });
                                } else {
                                    ThingHomeSdk.newGroupInstance(groupId).dismissGroup(new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            showToast(error);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            activity.finish();
                                        }
                                    });
                                }
                            } else {
                                // On the device path a shared device drops only the received
                                // share, while a device that is not shared is factory reset. On
                                // success the activity is finished in both cases.
                                DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
                                if (bean == null) {
                                    return;
                                }
                                if (bean.getIsShare()) {
                                    ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(deviceId, new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            showToast(error);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            activity.finish();
                                        }
                                    });
                                } else {
                                    ThingHomeSdk.newDeviceInstance(deviceId).resetFactory(new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            showToast(error);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            activity.finish();
                                            // Runs after finish, using the bean captured before
                                            // the reset.
                                            WifiMangerApi.getInstance().unboundDevice(activity, bean, false);
                                        }
                                    });
                                }
                            }
                        }, () -> {
                        }, false)
                .show();
    }

    public MutableLiveData<Boolean> getUpdateHeadImageLiveData() {
        return updateHeadImageLiveData;
    }

    /**
     * headImageUrl is a local file path wrapped in a File, not a remote URL. The icon is sent for
     * deviceId.
     */
    public void uploadHeadImage(String headImageUrl, Activity activity) {
        LoadingUtil.showLoading(activity);
        File file = new File(headImageUrl);
        ThingHomeSdk.newDeviceInstance(deviceId).updateIcon(file, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // The loading indicator shown above is hidden in both callbacks, so it never stays
                // up after the call ends.
                ToastUtil.showCenterMsg(error);
                LoadingUtil.hideLoading();
            }

            @Override
            public void onSuccess() {
                updateHeadImageLiveData.setValue(true);
                LoadingUtil.hideLoading();
            }
        });
    }

    public MutableLiveData<String> getWifiSignalLiveData() {
        return wifiSignalLiveData;
    }

    /**
     * Takes its own id rather than the stored deviceId. postValue lets the listener publish from
     * any thread, and a failure publishes "0dBm" so observers still get a string.
     */
    public void getSignal(String devId) {
        ThingHomeSdk.newDeviceInstance(devId).requestWifiSignal(new WifiSignalListener() {
            @Override
            public void onSignalValueFind(String s) {
                wifiSignalLiveData.postValue(s);
            }

            @Override
            public void onError(String s, String s1) {
                wifiSignalLiveData.postValue("0dBm");
            }
        });
    }
}
