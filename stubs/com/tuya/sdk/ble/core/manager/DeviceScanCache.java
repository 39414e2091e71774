// Stand-in for the IoT SDK's DeviceScanCache (com.tuya.sdk.ble.core.manager): the cache of scanned, unbound devices.
package com.tuya.sdk.ble.core.manager;

import com.tuya.sdk.ble.core.bean.BLEScanDevBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public enum DeviceScanCache {
    INSTANCE;

    public final List<BLEScanDevBean> mUnbindDeviceList = new CopyOnWriteArrayList<>();

    /** Replaces an entry with the same uuid. */
    public void addNewScanDevBean(BLEScanDevBean bean, List<BLEScanDevBean> list) {
        for (BLEScanDevBean old : list) {
            if (old.devUuId != null && old.devUuId.equals(bean.devUuId)) list.remove(old);
        }
        list.add(bean);
    }
}
