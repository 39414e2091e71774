/*
 * Keeps the local device table and the server in step for Wi-Fi devices reported by the smart-home
 * SDK. getSignal asks the SDK for a device's Wi-Fi signal and stores it in the shared wifiSignal
 * string, then setConnectOrUpdate binds the device, uploads its details, or both. The bind and
 * upload paths first write a Device row through setLocalSqliteData, which maps the SDK product id
 * to a model name and looks that name up in a bundled JSON config. Three volatile flags let only
 * one bind, one unbind and one upload be in flight at a time, and each flag is set back in both
 * the success and the failure callback.
 */
package com.example.module_network.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.module_network.natives.retrofit.RetrofitUtils;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.R;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.database.api.bean.ConfigBean;
import com.tormenix.database.bean.UpdateDev;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.User;
import com.tormenix.database.manager.UpdateListener;
import com.tormenix.database.service.SaveDeviceManagerService;
import com.tormenix.module.utils.AppExecutors;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module.view.LoadingDialog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WifiMangerApi {

    /**
     * Holds the last signal reading as text, such as "-55dBm", or "0dBm" after a failed request.
     * The upload sends it as rssi and setLocalSqliteData stores it as the firmware version; being
     * shared, one device's reading is used by whatever call runs next.
     */
    private String wifiSignal = "0";
    public DevInfoUpdateListener onDevInfoUpdateListener;
    public static WifiMangerApi wifiMangerApi;
    private LoadingDialog loadingDialog;


    /**
     * Lazily creates the single shared instance. The lock is taken only while the field is still
     * null, and the second null check stops two threads that both passed the first check from each
     * creating an instance.
     */
    public static WifiMangerApi getInstance() {
        if (wifiMangerApi == null) {
            synchronized (WifiMangerApi.class) {
                if (wifiMangerApi == null) {
                    wifiMangerApi = new WifiMangerApi();
                }
            }

        }
        return wifiMangerApi;
    }


    /**
     * Cleared when an upload starts and set again in both Retrofit callbacks, so an
     * updateDeviceInformation call made while a request is in flight returns without doing
     * anything.
     */
    private volatile boolean WifiUnpdateFlag = true;//默认可以上传

    /**
     * 保存设备信息到本地数据库，并上传设备信息到服务器
     */
    public void updateDeviceInformation(Context context, DeviceBean deviceBean, boolean connectOrUpdate) {
        if (!WifiUnpdateFlag) return;
        WifiUnpdateFlag = false;

        // Runs before the upload so that the local row is written even if the request fails. Its
        // return value is ignored, so a product with no config entry is still uploaded.
        setLocalSqliteData(context, deviceBean, connectOrUpdate);
        String deviceName = deviceBean.getName();
        String modelName = deviceBean.getProductId();
        String mac = deviceBean.getMac();
        String devId = deviceBean.getDevId();
        String clientIp = deviceBean.getIp();
        String timeZone = deviceBean.getTimezoneId();
        String rssi = wifiSignal;
        String pictureUrl = deviceBean.getIconUrl();
        Map<String, Object> map = new HashMap<>();
        map.put("airCleanerName", deviceName);
        map.put("airCmodelleanerName", getRejectName(modelName));

        // A missing MAC is sent as an empty string, and a bare hex MAC such as "a1b2c3d4e5f6" is
        // sent as "a1:b2:c3:d4:e5:f6".
        if (TextUtils.isEmpty(mac)) {
            map.put("mac", "");
        } else {
            if (!mac.contains(":")) {
                mac = getRealMac(mac);
            }
            map.put("mac", mac);
        }
        map.put("virtualNumber", devId);
        map.put("clientIp", clientIp);
        map.put("timeZone", timeZone);
        map.put("rssi", rssi);
        map.put("pictureUrl", pictureUrl);
        RetrofitUtils.INSTANCE.getService().updateDeviceInformation(RetrofitUtils.BASE_AIR_URL + "air/cleaner/updateDeviceInformation", map).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                WifiUnpdateFlag = true;
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                WifiUnpdateFlag = true;

            }
        });
    }

    /**
     * Creates the dialog on the first call, then shows it on the main thread; the isShowing check
     * keeps a repeated call from showing it twice. Dismissal below works the same way.
     */
    private void loadingShow(Context context) {
        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(context);
        }
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (!loadingDialog.isShowing()) {

                loadingDialog.showLoading();
            }
        });
    }

    private void loadingDisMiss(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismissLoading();
            }
        });

    }


    private volatile boolean wifiBindFlag = true;

    public void connectDevice(Context context, DeviceBean deviceBean) {
        Log.e("ceshiceshi", "connectDevice   deviceBean==" + deviceBean + "  wifiBindFlag==" + wifiBindFlag);
        if (deviceBean == null) return;
        if (!wifiBindFlag) return;
        //  绑定设备
        //当前用户
        User user = AppDataBase.getInstance(context).userInfoDao().findUser();
        Device device = AppDataBase.getInstance(context).deviceDao().queryBindDeviceByDeviceId(deviceBean.getDevId(), user.id);

        Log.e("ceshiceshi", "connectDevice==" + "  device==" + device);
        //        如果数据库中有设备，表示已经绑定，无需在绑定了
        if (device != null) return;


        // Passes false so that the page listener is not notified. This also writes the local row
        // before the server save, so later calls stop at the existing-device check above. A null
        // result means the product has no config entry, and nothing is bound.
        UpdateDev updateDev = setLocalSqliteData(context, deviceBean, false);
        Log.e("ceshiceshi", "connectDevice==" + "  updateDev==" + updateDev);
        if (updateDev == null) return;

        // The flag is cleared only after every early return, so a skipped call never leaves
        // binding locked.
        wifiBindFlag = false;
                    AppExecutors.getInstance().networkIO().execute(() -> {
            // The save service is looked up by route path through ARouter and runs on the network
            // executor. Both callbacks set the flag back and show a centered toast.
            SaveDeviceManagerService saveDeviceManagerService = (SaveDeviceManagerService) ARouter.getInstance().build("/deviceManager/saveDevice").navigation();
            saveDeviceManagerService.saveDevice(updateDev, context, new UpdateListener() {
                @Override
                public void onSuccess(Device device) {
                    wifiBindFlag = true;
                    ToastUtil.showCenterMsg(R.string.key_connect_successfully);

                }

                @Override
                public void onError(String msg) {
                    wifiBindFlag = true;

                    ToastUtil.showCenterMsg(R.string.key_connection_failed);
                }
            });
        });
    }

    private volatile boolean wifiUnBindFlag = true;

    public void unboundDevice(Context context, DeviceBean deviceBean, boolean showMsgFlag) {
        if (deviceBean == null) return;
        if (!wifiUnBindFlag) return;
        if(context==null)return;
        //解绑设备
        //删除数据库数据
        AppDataBase.getInstance(context).deviceDao().deleteDeviceByDeviceId(deviceBean.getDevId());
        //获取configBean
        ConfigBean configBean = getConfigData(context, getRejectName(deviceBean.getProductId()));
        // The local row is already deleted at this point, so a product with no config entry loses
        // its row, but no server delete is sent and the flag stays untouched.
        if (configBean == null) return;

        wifiUnBindFlag = false;
                    AppExecutors.getInstance().networkIO().execute(() -> {
            SaveDeviceManagerService saveDeviceManagerService = (SaveDeviceManagerService) ARouter.getInstance().build("/deviceManager/saveDevice").navigation();
            // A showMsgFlag of true silences both toasts; only false shows the success or failure
            // message.
            saveDeviceManagerService.deleteDevice("", deviceBean.getDevId(), configBean.getDevicePid(), context, new UpdateListener() {
                @Override
                public void onSuccess(Device device) {
                    wifiUnBindFlag = true;
                    if(!showMsgFlag){
                        ToastUtil.showCenterMsg(R.string.key_deletedev_succeeded);
                    }
                }

                @Override
                public void onError(String msg) {
                    wifiUnBindFlag = true;

                    if(!showMsgFlag){
                        ToastUtil.showCenterMsg(R.string.key_deletedev_failed);
                    }
                }
            });
        });

    }


    /**
     * Inserts a colon after every two characters, then drops the trailing one: "a1b2c3" becomes
     * "a1:b2:c3:" and then "a1:b2:c3". An odd length such as "abcde" gives "ab:cd:e" and then
     * "ab:cd:". An empty string makes substring(0, -1) throw, which is why callers check for
     * emptiness first.
     */
    public String getRealMac(String mac) {
        if (!mac.contains(":")) {
            mac = mac.replaceAll("(.{2})", "$1:");
            mac = mac.substring(0, mac.length() - 1);
        }
        return mac;
    }

    /**
     * Both SDK callbacks store a signal string and then call setConnectOrUpdate, so the bind or
     * upload still runs when the reading fails. A reading of "-60" is stored as "-60dBm".
     */
    public void getSignal(Context context, DeviceBean deviceBean, boolean type, boolean connectOrUpdate) {
        Log.e("ceshiceshi", "getSignal==" + "deviceBean:" + deviceBean + "  type==" + type + "   updateFlag==" + connectOrUpdate);
        ThingHomeSdk.newDeviceInstance(deviceBean.getDevId()).requestWifiSignal(new WifiSignalListener() {
            @Override
            public void onSignalValueFind(String signal) {
                Log.e("ceshiceshi", "onSignalValueFind==" + signal + "  type==" + type);
                wifiSignal = signal + "dBm";
                setConnectOrUpdate(context, deviceBean, type, connectOrUpdate);

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.e("ceshiceshi", "onError==" + errorCode + "   errorMsg==" + errorMsg + "  type==" + type);
                wifiSignal = "0dBm";
                setConnectOrUpdate(context, deviceBean, type, connectOrUpdate);
            }
        });
    }

    /**
     * type starts a bind and connectOrUpdate starts an upload. Both can run in one call, bind
     * first, and each still checks its own flag.
     */
    private void setConnectOrUpdate(Context context, DeviceBean deviceBean, boolean type, boolean connectOrUpdate) {

        if (type) {
            connectDevice(context, deviceBean);
        }
        if (connectOrUpdate) {
            updateDeviceInformation(context, deviceBean, connectOrUpdate);
        }
    }


    /**
     * Maps one of three known SDK product ids to its model name; any other id, including null,
     * returns an empty string.
     */
    public String getRejectName(String rejectType) {

        if (TextUtils.equals("oaleouzsq0sk4quk", rejectType)) {
            return "RP-AP001S";
        } else if (TextUtils.equals("gc92jq0wjitclzgd", rejectType)) {
            return "RP-AP089S";
        } else if (TextUtils.equals("c60v5elx6n9vaulq", rejectType)) {
            return "RF-FM059HS";
        }


        return "";
    }

    /**
     * Reads and parses the RHPid.json asset on every call, then scans every entry. When type names
     * repeat, the last match wins; with no match the result is null.
     */
    public static ConfigBean getConfigData(Context context, String typeName) {

        String json = getJson("RHPid.json", context);
        List<ConfigBean> configBeans = JSON.parseArray(json, ConfigBean.class);
        ConfigBean configBeanN = null;
        for (ConfigBean configBean : configBeans) {
            if (TextUtils.equals(configBean.getTypeName(), typeName)) {
                configBeanN = configBean;
            }
        }
        return configBeanN;
    }

    /**
     * readLine strips line endings, so the lines are joined with no separator. On an IOException
     * the stack trace is printed and whatever was read so far, possibly nothing, is returned.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public interface DevInfoUpdateListener {
        void onWifiDevInfoUpdate();
    }

    /**
     * A null or empty dps map, a missing key or a null value all give false. A stored value that
     * is not a Boolean makes the cast throw ClassCastException.
     */
    public boolean getSwicthDps(DeviceBean deviceBean, String switchKey) {
        Map<String, Object> dps = deviceBean.getDps();
        if (dps != null && !dps.isEmpty()) {
            Boolean aBoolean = (Boolean) dps.get(switchKey);
            return aBoolean != null && aBoolean;
        }
        return false;
    }

    public void setOnDevInfoUpdateListener(DevInfoUpdateListener onDevInfoUpdateListener) {
        this.onDevInfoUpdateListener = onDevInfoUpdateListener;
    }

    /**
     * 保存到数据库
     */
    private UpdateDev setLocalSqliteData(Context context, DeviceBean deviceBean, boolean updateFlag) {
        // Returns null before any database write when the product has no config entry;
        // connectDevice treats that as nothing to bind.
        ConfigBean configBean = getConfigData(context, getRejectName(deviceBean.productId));
        if (configBean == null) {
            Log.e("ceshiceshi", "configBean====" + configBean);
            return null;
        }
        String realMac = "";
        String cleanerId = configBean.getDevicePid();
        String mac = deviceBean.getMac();
        if (TextUtils.isEmpty(mac)) {
            realMac = "";
        } else {
            if (!mac.contains(":")) {
                realMac = getRealMac(mac);
            } else {
                realMac = mac;
            }
        }
        //设备的rejectType
        String pModelId = getRejectName(deviceBean.getProductId());

        String manufacturerId = configBean.getProductId();
        // This is whatever getSignal last stored, or the initial value if it has not run yet.
        String firmwareVersion = wifiSignal;//wifi 信号强度
        UpdateDev updateDev = new UpdateDev(cleanerId, realMac, pModelId, firmwareVersion, manufacturerId, deviceBean);

        User user = AppDataBase.getInstance(context).userInfoDao().findUser();
        Device device = new Device();
        device.deviceNumber = updateDev.deviceNumber;
        device.userId = String.valueOf(user.id);
        device.mac = updateDev.mac;
        device.deviceInfoId = "1111";

        device.deviceName = updateDev.name;
        device.firmwareVersion = updateDev.firmwareVersion;
        device.deviceType = updateDev.deviceType;
        device.deviceModel = updateDev.deviceModel;
        // Integer.parseInt throws NumberFormatException if the config's product id is not a plain
        // integer.
        device.manufacturer = Integer.parseInt(updateDev.manufacturerId);
        device.virtualNumber = updateDev.virtualNumber;
        device.pictureUrl = updateDev.pictureUrl;
        device.name = updateDev.name;

        // The lookup is limited to the current user, while the delete below is keyed by virtual
        // number alone.
        Device queryDevice = AppDataBase.getInstance(context).deviceDao().queryBindDeviceByDeviceId(updateDev.virtualNumber, user.id);
        if (queryDevice == null) {
            //如果原来数据库中没有，就存到数据库
            AppDataBase.getInstance(context).deviceDao().insertAll(device);
            Log.e("ceshiceshi", "数据库插入" + "====updateFlag==" + updateFlag);
        } else {
            //如果数据库中有数据，先删除在插入
            Log.e("ceshiceshi", "数据库先删除，再插入" + "====updateFlag==" + updateFlag);
            AppDataBase.getInstance(context).deviceDao().deleteDeviceByDeviceId(updateDev.virtualNumber);
            AppDataBase.getInstance(context).deviceDao().insertAll(device);

        }
        if (onDevInfoUpdateListener != null) {
            //如果只是进行上传设备信息，不通知上层页面刷新
            if (updateFlag)
                onDevInfoUpdateListener.onWifiDevInfoUpdate();
        }
        return updateDev;
    }
}
