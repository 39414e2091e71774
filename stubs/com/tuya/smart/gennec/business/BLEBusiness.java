// Stand-in for the IoT SDK's BLEBusiness (com.tuya.smart.gennec.business): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.business;

import android.text.TextUtils;

import com.tuya.sdk.ble.core.connect.bean.AuthKeyBean;
import com.tuya.sdk.ble.core.connect.bean.BLEActiveBean;
import com.tuya.sdk.ble.core.connect.bean.BLERegisterBean;
import com.tuya.sdk.ble.core.open.TuyaBleManager;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.MD5Util;
import com.tuya.smart.android.common.utils.TuyaCommonUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.interior.config.bean.ConfigDevResp;

/**
 * Low power consumption device, used bluetooth access network
 */
public class BLEBusiness extends Business {
    private static final String API_PRODUCT_INFO_GET = "tuya.m.product.info.get";
    private static final String API_BLE_REGIST = "tuya.m.device.register";
    private static final String API_BLE_ACTIVE = "tuya.m.device.active";
    private static final String API_BLE_DP_REPORT = "tuya.m.device.dp.report";
    private static final String API_BATCH_DP_UPLOAD = "tuya.m.device.dp.batchreport";
    private static final String TUYA_M_DEVICE_NAME_UPDATE = "tuya.m.device.sub.name.update";
    private static final String TUYA_DEV_LIST_TOKEN_2 = "tuya.m.device.list.token";
    private static final String API_FIRMWARE_UPDATE = "tuya.m.device.update";


    /**
     * The Business stub answers only this request with success. Its result is this machine's clock
     * in whole seconds (for example 12345 ms gives 12), where the SDK's Business asks the cloud
     * for its time.
     */
    public void getTime(ResultListener<Long> listener) {
        ApiParams bleConfigRequest = new ApiParams("atop.public.gettime", "1.0");
        bleConfigRequest.setSessionRequire(false);
        asyncRequest(bleConfigRequest, Long.class, "time", listener);
    }

    /**
     * Bluetooth device add service, step 1
     */
    public void bleRegister(boolean isNewConfig, String uuid, String authKey, String productKey, String deviceMac,
                            ResultListener<BLERegisterBean> listener) {
        ApiParams params;
        if (isNewConfig) {
            params = new ApiParams("tuya.m.device.register", "2.0");
            if(authKey.length() > 32) {
                authKey = authKey.substring(0, 32);
            }
        } else {
            params = new ApiParams("tuya.m.device.register", "1.0");
            authKey = MD5Util.md5AsBase64For16(authKey);
        }

        params.setGid(TuyaBleManager.INSTANCE.getHomeId());
        params.putPostData("uuid", uuid);
        params.putPostData("encryptedAuthKey", authKey);
        params.putPostData("productKey", productKey);
        params.putPostData("mac", deviceMac);

        params.putPostData("ability", 5);
        // Any other asyncRequest reaches the Business stub, which at once calls listener.onFailure
        // with code NO_CLOUD and a null result. The SDK's Business sends the request to the cloud
        // instead, so here the listener never receives a BLERegisterBean.
        asyncRequest(params, BLERegisterBean.class, listener);
    }

    /**
     * Bluetooth device add service, step 2
     */
    public void bleActive(boolean isNewConfig, String devId, String authKey, String productKey, String protocolVersion,
                          String softVer, boolean isSharedDevice, boolean isSupportMd5AuthKey,
            ResultListener<BLEActiveBean> listener) {

        ApiParams params;
        if (isNewConfig) {
            params = new ApiParams(API_BLE_ACTIVE, "4.0");
            if(authKey.length() > 32) {
                authKey = authKey.substring(0, 32);
            }
            params.putPostData("isShare", isSharedDevice);
            params.putPostData("options", "");
        } else if (isSupportMd5AuthKey) {
            params = new ApiParams(API_BLE_ACTIVE, "1.0");
            authKey = MD5Util.md5AsBase64For16(authKey);
        } else {
            params = new ApiParams(API_BLE_ACTIVE, "2.0");
            authKey = MD5Util.md5AsBase64For16(authKey);
        }

        params.setGid(TuyaBleManager.INSTANCE.getHomeId());
        params.setSessionRequire(true);
        params.putPostData("devId", devId);
        params.putPostData("encryptedAuthKey", authKey);
        params.putPostData("productKey", productKey);
        params.putPostData("pv", protocolVersion);
        params.putPostData("sv", softVer);

        params.putPostData("ability", 5);
        params.putPostData("timeZone", TuyaCommonUtil.getTimeZone());
        params.putPostData("bindUser", true);

        // As with registration, the stub fails this request at once with NO_CLOUD, so no
        // BLEActiveBean ever reaches the listener.
        asyncRequest(params, BLEActiveBean.class, listener);
    }

    /**
     * Bluetooth device upload data
     *
     * @param devId device id
     * @param dps "{\"1\": 40, \"3\": 90, \"2\": 27}" The DataPoint (DP) id and value.
     * @param timestamp report time, not sent when 0
     * @param listener resultListener
     */
    public void bleDeviceDpReport(String devId, String dps, int timestamp, final ResultListener<Boolean> listener) {
        ApiParams request = new ApiParams(API_BLE_DP_REPORT, "1.0");
        request.setSessionRequire(true);
        request.putPostData("devId", devId);
        request.putPostData("dps", dps);
        if (timestamp != 0) {
            request.putPostData("dpsTime", timestamp);
        }

        asyncRequest(request, Boolean.class, listener);
    }


    public void bleBatchDpsReport(String gwId, String devId, String dps, final ResultListener<Boolean> listener) {
        L.d("Business", "bleBatchDpsReport() called with: gwId = [" + gwId + "], devId = [" + devId + "], dps = [" + dps + "], listener = [" + listener + "]");

        ApiParams request = new ApiParams(API_BATCH_DP_UPLOAD, "1.0");
        request.setSessionRequire(true);
        request.putPostData("devId", devId);
        request.putPostData("gwId", gwId);
        request.putPostData("batchDps", dps);

        asyncRequest(request, Boolean.class, listener);
    }


    public void getDevsByToken2(String token, ResultListener<ConfigDevResp> listener) {
        ApiParams request = new ApiParams(TUYA_DEV_LIST_TOKEN_2, "3.0");
        request.setSessionRequire(true);
        request.putPostData("token", token);
        asyncRequest(request, ConfigDevResp.class, listener);
    }


    /**
     * Request device binding status
     *
     * @param uuid uuid
     * @param encryptValue encryptValue
     * @param httpListener HttpListener
     */
    public void requestDeviceBindStatus(final String uuid, final String encryptValue, ResultListener<Boolean>
            httpListener) {
        ApiParams apiParams = new ApiParams("tuya.m.device.bind.status.get", "1.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("uuid", uuid);
        apiParams.putPostData("encryptValue", encryptValue);
        asyncRequest(apiParams, Boolean.class, httpListener);

    }

    public BusinessResult<Boolean> requestDeviceBindStatus(final String uuid, final String encryptValue) {
        ApiParams apiParams = new ApiParams("tuya.m.device.bind.status.get", "1.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("uuid", uuid);
        apiParams.putPostData("encryptValue", encryptValue);
        // The stub's syncRequest returns at once a BusinessResult whose response has isSuccess()
        // false and code NO_CLOUD, and whose getBizResult() is null. The SDK instead waits for the
        // cloud's answer.
        return syncRequest(apiParams, Boolean.class);
    }

    public void firmwareUpgradeInfoUpdate(String devId, String softVersion, String protocolVersion, String mcuVer, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams(API_FIRMWARE_UPDATE, "1.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("softVer", softVersion);
        apiParams.putPostData("protocolVer", protocolVersion);
        if (!TextUtils.isEmpty(mcuVer)) {
            apiParams.putPostData("mcuVer", mcuVer);
        }
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void getAuthKeyByUUID(String uuid, ResultListener<AuthKeyBean> bleResultListener) {
        ApiParams apiParams = new ApiParams("tuya.m.device.auth.key.get", "1.0");
        apiParams.setSessionRequire(true);
        apiParams.setGid(TuyaBleManager.INSTANCE.getHomeId());
        apiParams.putPostData("uuid", uuid);
        asyncRequest(apiParams, AuthKeyBean.class, bleResultListener);
    }

    public void renameSubDevName(String mesId, String nodeId, String dpValue, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams(TUYA_M_DEVICE_NAME_UPDATE, "1.0");
        apiParams.putPostData("meshId", mesId);
        apiParams.putPostData("devId", nodeId);
        apiParams.putPostData("name", dpValue);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void bleFitnessDpReport(String devId, String dps, final ResultListener<Boolean> listener) {
        ApiParams request = new ApiParams("tuya.ai.health.scale.data.app.report", "1.0");
        request.setSessionRequire(true);
        request.putPostData("devId", devId);
        request.putPostData("dataJson", dps);

        asyncRequest(request, Boolean.class, listener);
    }


    public void bleRegister(String uuid, String encryptedAuthKey, String productKey,String mac,
                            ResultListener<BLERegisterBean> listener) {
        String s = mac;
        if (!TextUtils.isEmpty(s)) {
            s = s.replace(":", "");
        }

        ApiParams params = new ApiParams(API_BLE_REGIST, "1.0");
        params.setGid(TuyaBleManager.INSTANCE.getHomeId());
        params.putPostData("uuid", uuid);
        params.putPostData("encryptedAuthKey", encryptedAuthKey);
        params.putPostData("productKey", productKey);
        params.putPostData("mac", s);
        params.putPostData("ability", 5);
        asyncRequest(params, BLERegisterBean.class, listener);
    }

    /**
     * 通过uuid或者mac地址获取产品信息
     */
    public void getProductInfo(ScanDeviceBean deviceBean, ResultListener<ConfigProductInfoBean> listener) {
        if(deviceBean == null) return;
        ApiParams apiParams = new ApiParams(API_PRODUCT_INFO_GET, "1.0");
        apiParams.setSessionRequire(true);
        if (!TextUtils.isEmpty(deviceBean.getProductId())) {
            apiParams.putPostData("productId", deviceBean.getProductId());
        }
        if (!TextUtils.isEmpty(deviceBean.getMac())) {
            apiParams.putPostData("uuid", "");
            apiParams.putPostData("mac", deviceBean.getMac());
        } else {
            apiParams.putPostData("uuid", deviceBean.getUuid());
            apiParams.putPostData("mac", "");
        }
        asyncRequest(apiParams, ConfigProductInfoBean.class, listener);
    }
}
