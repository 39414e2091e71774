/*
 * Single shared store for the connect flow: the current ConnectListener, the camera activator, and
 * the scan, product, device, scheme, category and mode data that one part of the flow sets and
 * another reads. The cameraActivatorListener field forwards the activator's QR, error and
 * activation callbacks to whichever ConnectListener is set when each event arrives. Pairing calls
 * createQr, which builds an activator from a builder and asks it for a QR code. Then connectWithQr
 * starts that activator, and stop stops it, destroys it and clears it.
 */
package com.tormenix.module_connect.manage;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.listener.ConnectListener;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator;
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ConnectDataManager {
    /**
     * Created on the first getInstance call and returned by every call after it.
     */
    private static ConnectDataManager instance;
    private ConnectListener connectListener;
    private ITuyaCameraDevActivator iTuyaCameraDevActivator;
    private ArrayList<DeviceBean> deviceBeans;

    private SchemeItem schemeItem;
    private String functionCategory;
    /**
     * These lists start out empty, but the setters replace them with whatever list is passed in,
     * including null.
     */
    private List<ScanDeviceBean> scanDeviceBeans = new ArrayList<>();
    private List<ConfigProductInfoBean> configProductInfoBeans = new ArrayList<>();

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    private DeviceBean deviceBean;

    public ITuyaSmartCameraActivatorListener getCameraActivatorListener() {
        return cameraActivatorListener;
    }

    /**
     * Each callback logs the event and forwards it only if a listener is set at that moment, so
     * events that arrive with no listener are logged and then dropped.
     */
    private ITuyaSmartCameraActivatorListener cameraActivatorListener = new ITuyaSmartCameraActivatorListener() {
        @Override
        public void onQRCodeSuccess(String s) {
            LogUtils.e("connect=" + s + "----" + connectListener);

            if (connectListener != null) {
                connectListener.onQRCodeSuccess(s);
            }
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            LogUtils.e("connect=" + errorMsg + "----" + connectListener);

            if (connectListener != null) {
                connectListener.onError(errorCode, errorMsg);
            }
        }

        @Override
        public void onActiveSuccess(DeviceBean bean) {
            LogUtils.e("connect=" + bean + "----" + connectListener);
            if (connectListener != null) {
                connectListener.onActiveSuccess(bean);
            }
        }
    };

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * Keeps the relay, which is assigned only at construction, so getCameraActivatorListener
     * still returns it and events are dropped until a listener is set again.
     */
    public void removeConnectListener() {
        this.connectListener = null;
        iTuyaCameraDevActivator = null;
    }

    /**
     * A new activator is built from the builder; any existing one is stopped and destroyed
     * first.
     */
    public void createQr(TuyaCameraActivatorBuilder tuyaCameraActivatorBuilder) {
        if (iTuyaCameraDevActivator == null) {
            iTuyaCameraDevActivator = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(tuyaCameraActivatorBuilder);
        } else {
            // The old activator is stopped and destroyed before the reference is overwritten, so
            // it is not left running beside the new one.
            iTuyaCameraDevActivator.stop();
            iTuyaCameraDevActivator
                    .onDestroy();
            iTuyaCameraDevActivator = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(tuyaCameraActivatorBuilder);
        }
        iTuyaCameraDevActivator
                .createQRCode();

    }

    /**
     * Call this only after createQr, because it dereferences the activator without a null check;
     * on a null activator it throws NullPointerException.
     */
    public void connectWithQr() {
        iTuyaCameraDevActivator
                .start();
    }

    public void stop() {
        if (iTuyaCameraDevActivator != null) {
            iTuyaCameraDevActivator.stop();
            iTuyaCameraDevActivator.onDestroy();
        }
        // Clearing the reference makes the next createQr take the branch that builds a new
        // activator without stopping an old one.
        iTuyaCameraDevActivator = null;
    }


    public SchemeItem getSchemeItem() {
        return schemeItem;
    }


    /**
     * The mode is 1 until setMode changes it, and setMode accepts any int without a range check.
     */
    private int mode = 1;


    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }


    public String getFunctionCategory() {
        return functionCategory;
    }

    public void setFunctionCategory(String functionCategory) {
        this.functionCategory = functionCategory;
    }


    public void setSchemeItem(SchemeItem schemeItem) {
        this.schemeItem = schemeItem;
    }


    public void setConfigProductInfoBeans(List<ConfigProductInfoBean> configProductInfoBeans) {
        this.configProductInfoBeans = configProductInfoBeans;
    }

    public void setScanDeviceBeans(List<ScanDeviceBean> scanDeviceBeans) {
        this.scanDeviceBeans = scanDeviceBeans;
    }


    /**
     * The list is created lazily, so the first add works even when no list was set before it.
     */
    public void addDeviceBean(DeviceBean deviceBean) {
        if (deviceBeans == null) {
            deviceBeans = new ArrayList<>();
        }
        deviceBeans.add(deviceBean);
    }

    public List<ScanDeviceBean> getScanDeviceBeans() {
        return scanDeviceBeans;
    }

    public List<ConfigProductInfoBean> getConfigProductInfoBeans() {
        return configProductInfoBeans;
    }

    /**
     * The instance is created lazily; after that the same instance is returned, so all callers
     * share the state it holds.
     */
    public static ConnectDataManager getInstance() {
        if (null == instance) {
            instance = new ConnectDataManager();
        }

        return instance;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up here. It is
     * null until addDeviceBean or setDeviceList sets it.
     */
    public ArrayList<DeviceBean> getDeviceBeans() {
        if (deviceBeans != null) {
            if (deviceBeans.isEmpty()) {

            }
        }
        return deviceBeans;
    }

    /**
     * Stores the caller's list by reference, so that list and this manager share one object.
     */
    public void setDeviceList(ArrayList<DeviceBean> deviceBeans) {
        this.deviceBeans = deviceBeans;
    }

    /**
     * Empties the list in place and keeps the reference, so holders of the list see it empty; if
     * there is no list, it does nothing.
     */
    public void clearDeviceList() {
        if (deviceBeans != null) {
            deviceBeans.clear();
        }
    }
}
