/*
 * Wraps the TuyaHomeSdk BLE calls in a lazily created singleton that scans, connects, configures
 * and fetches product info. One main-looper Handler runs every delayed step. Scans start one
 * second after startScan, and tryNextScan restarts the cycle after five seconds; each of these,
 * and stopScan, first cancels all pending tasks. processMap keeps a busy flag per uuid while it is
 * connecting or configuring. Scan results for busy uuids, or of any other device type, never reach
 * the stored scanListener. parseTuyaScanDeviceBean turns raw advertisements into ScanDeviceBean
 * objects through the third-party protocol delegate.
 */
package com.tuya.smart.gennec;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.sdk.ble.core.bean.BLEScanDevBean;
import com.tuya.sdk.ble.core.business.ModuleBusiness;
import com.tuya.sdk.ble.core.manager.DeviceScanCache;
import com.tuya.smart.android.ble.ITuyaThirdProtocolDelegate;
import com.tuya.smart.android.ble.api.BleConfigType;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.ThirdBleScanDeviceBuilder;
import com.tuya.smart.android.ble.api.TuyaBleScanResponse;
import com.tuya.smart.android.ble.builder.BleConnectBuilder;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gennec.api.IKaOpenBleManager;
import com.tuya.smart.gennec.api.TuyaBleConfigListener;
import com.tuya.smart.gennec.api.TuyaBleGetProductInfoListener;
import com.tuya.smart.gennec.api.TuyaBleScanListener;
import com.tuya.smart.gennec.business.BLEBusiness;
import com.tuya.smart.gennec.check.DeviceOnlineCheck;
import com.tuya.smart.gennec.utils.ThirdDelegate;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙包装类，屏蔽了蓝牙的具体实现
 */
public class KaOpenBleManager implements IKaOpenBleManager {
    /**
     * Also acts as the lower bound for any scan timeout passed to buildLeScanConfig.
     */
    public static final int DEFAULT_TIMEOUT = 60 * 1000;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile KaOpenBleManager instance;
    private static final String TAG = "TAGTAG";

    private TuyaBleScanListener scanListener;

    public static class Holder {
        private AtomicBoolean atomicBoolean;
        private DeviceOnlineCheck deviceOnlineCheck;
    }

    /**
     * Every delayed task is posted here, and removeCallbacksAndMessages(null) cancels them all.
     * That includes the one-second busy-flag reset queued by connectDevice.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BLEBusiness bleBusiness = new BLEBusiness(); //自定三方
    private final ITuyaThirdProtocolDelegate mThirdProtocolDelegate = ThirdDelegate.setDelegate();
    /**
     * Maps a device uuid to its busy flag; a missing entry counts as not busy.
     */
    private ConcurrentHashMap<String, AtomicBoolean> processMap = new ConcurrentHashMap<>();

    private long homeId;

    private KaOpenBleManager() {
    }

    public static IKaOpenBleManager getInstance() {
        if (instance == null) {
            synchronized (KaOpenBleManager.class) {
                if (instance == null) {
                    instance = new KaOpenBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Linear search of the SDK's device list; returns null when no entry has the given uuid.
     */
    private String getDeviceId(String uuid) {
        List<DeviceRespBean> list = TuyaHomeSdk.getDataInstance().getDevRespBeanList();
        for (DeviceRespBean deviceRespBean : list) {
            if (TextUtils.equals(deviceRespBean.getUuid(), uuid)) {
                return deviceRespBean.getDevId();
            }
        }
        return null;
    }

    /**
     * As a side effect, adds a false entry for an unseen uuid, so the map grows with each distinct
     * uuid checked.
     */
    private boolean isInProcess(String uuid) {
        AtomicBoolean atomicBoolean = processMap.get(uuid);
        if (atomicBoolean == null) {
            atomicBoolean = new AtomicBoolean(false);
            processMap.put(uuid, atomicBoolean);
        }
        return atomicBoolean.get();
    }

    /**
     * Creates the entry with the given value if absent, otherwise updates the existing flag in
     * place.
     */
    private void setProcess(String uuid, boolean isProcess) {
        AtomicBoolean atomicBoolean = processMap.get(uuid);
        if (atomicBoolean == null) {
            atomicBoolean = new AtomicBoolean(isProcess);
            processMap.put(uuid, atomicBoolean);
            return;
        }
        atomicBoolean.set(isProcess);
    }

    /**
     * The uuid of the most recent connectDevice call. The scan start and stop paths read it to
     * clear that uuid's busy flag.
     */
    private String mUUID;

    @Override
    public void connectDevice(String devId, String bindMac, int bindDeviceType, String uuid) {
        // Marks the uuid busy so scan results for it are ignored while the direct connection
        // starts. One second later the flag is cleared and mUUID emptied, unless a scan call
        // cancels that task first, in which case that call clears the flag itself.
        mUUID = uuid;
        setProcess(uuid, true);
        List<BleConnectBuilder> builders = new ArrayList<>(1);
        BleConnectBuilder.ExtInfo extInfo = new BleConnectBuilder.ExtInfo();
        extInfo.deviceType = bindDeviceType;
        extInfo.address = bindMac;
        builders.add(new BleConnectBuilder().setDevId(devId)
                .setDirectConnect(true)
                .setExtInfo(extInfo));
        TuyaHomeSdk.getBleManager().connectBleDevice(builders);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                L.e(TAG, "connectDevice setProcess false mUUID：" + mUUID);
                setProcess(uuid, false);
                mUUID = "";
            }
        }, 1 * 1000);
    }

    private LeScanSetting buildLeScanConfig(long timeout) {
        LeScanSetting.Builder builder = new LeScanSetting.Builder();
        builder.setRepeatFilter(false);
        // Clamps the timeout up to DEFAULT_TIMEOUT: 30000 becomes 60000, while 90000 stays 90000.
        builder.setTimeout(timeout < DEFAULT_TIMEOUT ? DEFAULT_TIMEOUT : timeout);
        builder.addScanType(ScanType.SINGLE);
        return builder.build();
    }

    /**
     * Stores homeId so tryNextScan can call back into this method, then starts a scan with the
     * current scanListener.
     */
    public void autoConnect(long homeId) {
        this.homeId = homeId;
        Log.d(TAG, "autoConnect() called with: homeId = [" + homeId + "]");

        startScan();
    }

    @Override
    public void startConfig(long homeId, final ScanDeviceBean bean, final TuyaBleConfigListener listener) {
        // The uuid stays busy for the whole config. On success the flag is cleared using the uuid
        // in the returned DeviceBean, and on failure using the scanned bean's uuid.
        setProcess(bean.getUuid(), true);
        TuyaHomeSdk.getBleManager().startBleConfig(homeId, bean.getUuid(), null, new ITuyaBleConfigListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                Log.i(TAG, "onSuccess 配网成功");
                setProcess(deviceBean.getUuid(), false);
                listener.onSuccess(deviceBean);
            }

            @Override
            public void onFail(String code, String msg, Object handle) {
                Log.i(TAG, "onFail 配网失败code--" + code + "-msg" + msg);
                setProcess(bean.getUuid(), false);
                listener.onFail(code, msg, handle);
            }
        });
    }

    @Override
    public void stopConfig(String uuid) {
        // Clears the busy flag before asking the SDK to stop, so later scan results for this uuid
        // pass through again.
        setProcess(uuid, false);
        TuyaHomeSdk.getBleManager().stopBleConfig(uuid);
    }


    /**
     * Cancels pending tasks and clears the busy flag of the last connected uuid, then scans after
     * one second with the default 60-second timeout.
     */
    private void startScan() {
        L.e(TAG, "startScan removeCallbacksAndMessages mUUID：" + mUUID);
        mHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mUUID)) {
            L.e(TAG, "startScan setProcess false");
            setProcess(mUUID, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "startScan()");
                TuyaHomeSdk.getBleOperator().startLeScan(buildLeScanConfig(DEFAULT_TIMEOUT), tuyaBleScanResponse);
            }
        }, 1 * 1000);
    }

    /**
     * Waits five seconds and then goes through autoConnect and startScan, which adds its own
     * one-second delay. The next scan therefore begins about six seconds after this call.
     */
    private void tryNextScan() {
        L.e(TAG, "tryNextScan removeCallbacksAndMessages mUUID：" + mUUID);
        mHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mUUID)) {
            L.e(TAG, "tryNextScan setProcess false");
            setProcess(mUUID, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "tryNextScan()");
                autoConnect(KaOpenBleManager.this.homeId);
            }
        }, 5 * 1000);
    }


    /**
     * A null list from ModuleBusiness is treated as empty; returns the first bean whose uuid
     * matches, or null.
     */
    public DeviceRespBean getCacheDeviceUuid(String uuid) {
        List<DeviceRespBean> deviceBeanList = ModuleBusiness.INSTANCE.getDeviceRespBeanList();
        if (deviceBeanList == null) {
            deviceBeanList = new ArrayList<>();
        }
        for (DeviceRespBean bean : deviceBeanList) {
            if (TextUtils.equals(bean.getUuid(), uuid)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void startScan(TuyaBleScanListener listener) {
        // The scan callbacks call scanListener directly, so a listener must be stored before
        // autoConnect or nextScan trigger a scan.
        scanListener = listener;
        startScan();
    }

    private TuyaBleScanResponse tuyaBleScanResponse = new TuyaBleScanResponse() {
        @Override
        public void onScanStart() {
            L.d(TAG, "onScanStart");
        }

        @Override
        public void onScanStop(String response) {
            L.d(TAG, "onScanStop--msg--: " + response);
            // The stop event is forwarded whatever the device type.
            scanListener.onScanStop(response);
        }

        @Override
        public void onResult(ScanDeviceBean scanDeviceBean) {
            L.d(TAG, "scan device onResult: "+scanDeviceBean.toString());
            //蓝牙配网
            if (scanDeviceBean.getDeviceType() == DeviceType.SINGLE_BLE_P2_FIT) {
                // Only SINGLE_BLE_P2_FIT devices get here. Those whose uuid is flagged busy by
                // connectDevice or startConfig are dropped rather than reported.
                if (isInProcess(scanDeviceBean.getUuid())) {
                    L.w(TAG, "onResult isInProcess return");
                    return;
                }
                scanListener.onResult(scanDeviceBean);


            }

        }
    };

    /**
     * Returns null when the delegate cannot parse the advertisement or when the device is already
     * bound. Unbound devices are added to the SDK's unbind scan cache before being converted.
     */
    @Override
    public ScanDeviceBean parseTuyaScanDeviceBean(BluetoothDevice device, String name, String address, int rssi, byte[] scanIbeaconRecord) {
        ThirdBleScanDeviceBuilder builder = mThirdProtocolDelegate.beaconParse(true, device,
                name, address, rssi,
                scanIbeaconRecord);
        //如果设备已配网,则不返回设备信息
        if (builder != null) {
            BLEScanDevBean bleScanDevBean = generateBLEScanDevBean(builder);
            if (!bleScanDevBean.isBind) {
                DeviceScanCache.INSTANCE.addNewScanDevBean(bleScanDevBean, DeviceScanCache.INSTANCE.mUnbindDeviceList);
                return generateScanDeviceBean(bleScanDevBean);
            }
        }

        return null;
    }

    /**
     * productId is also stored as bytes in the platform default charset, and an empty productId
     * gives null bytes. The remaining arguments are fixed values.
     */
    private BLEScanDevBean generateBLEScanDevBean(ThirdBleScanDeviceBuilder builder) {
        BLEScanDevBean bleScanDevBean = new BLEScanDevBean(builder.getName(), builder.getAddress(),
                builder.getRssi(), builder.getScanRecord());
        bleScanDevBean.setBLEDevBeanInfo(builder.isBind(),
                false,
                0,
                1,
                builder.getProductId(),
                TextUtils.isEmpty(builder.getProductId()) ? null : builder.getProductId().getBytes(),
                builder.getUuid(),
                "",
                false,
                false,
                100,
                builder.getProtocolId());
        return bleScanDevBean;
    }

    private ScanDeviceBean generateScanDeviceBean(BLEScanDevBean bleScanDevBean) {
        ScanDeviceBean scanDeviceBean = new ScanDeviceBean();
        scanDeviceBean.setId(bleScanDevBean.devUuId);
        scanDeviceBean.setName("");
        scanDeviceBean.setProviderName(BleConfigType.PROVIDER_SINGLE_BLE.getType());
        scanDeviceBean.setConfigType(BleConfigType.CONFIG_TYPE_SINGLE.getType());
        scanDeviceBean.setDeviceType(bleScanDevBean.deviceType);
        scanDeviceBean.setUuid(bleScanDevBean.devUuId);
        scanDeviceBean.setMac(bleScanDevBean.mac);
        scanDeviceBean.setAddress(bleScanDevBean.address);
        // 如果bleScanDevBean 是分享设备，则不传递 productId
        if (!bleScanDevBean.isShare || !bleScanDevBean.isBind) {
            // productId is left unset only when the device is both shared and bound.
            scanDeviceBean.setProductId(bleScanDevBean.productId);
        }
        // Builds a three-bit binary string, most significant bit first: isShare, isProductKey,
        // support5G. For example, not shared, product key, no 5G gives "010", parsed as 2.
        String flags = bleScanDevBean.support5G ? "1" : "0";
        flags = bleScanDevBean.isProductKey ? "1" + flags : "0" + flags;
        flags = bleScanDevBean.isShare ? "1" + flags : "0" + flags;

        scanDeviceBean.setFlag(Integer.parseInt(flags, 2));
        scanDeviceBean.setIsbind(bleScanDevBean.isBind);
        return scanDeviceBean;
    }

    /**
     * Cancels every pending delayed task, including a queued scan start, and frees the last
     * connected uuid before stopping the SDK scan.
     */
    @Override
    public void stopScan() {
        mHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mUUID)) {
            L.e(TAG, "stopScan setProcess false");
            setProcess(mUUID, false);
        }
        TuyaHomeSdk.getBleOperator().stopLeScan();
    }

    /**
     * Delegates to tryNextScan, so the rescan happens after the delays described there.
     */
    @Override
    public void nextScan() {
        tryNextScan();
    }

    /**
     * Passes the response's error message and code on failure, and the product info bean on
     * success.
     */
    @Override
    public void getProductInfo(ScanDeviceBean bean, TuyaBleGetProductInfoListener listener) {
        bleBusiness.getProductInfo(bean, new Business.ResultListener<ConfigProductInfoBean>() {
            @Override
            public void onFailure(BusinessResponse response, ConfigProductInfoBean data, String error) {
                listener.onFailure(response.getErrorMsg(), response.getErrorCode());
            }

            @Override
            public void onSuccess(BusinessResponse response, ConfigProductInfoBean data, String error) {
                listener.onSuccess(data);
            }
        });
    }
}
