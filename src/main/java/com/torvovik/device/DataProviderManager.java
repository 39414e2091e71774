/*
 * Process-wide registry that gives each device its own DataProvider, keyed by the device's
 * hashCode. A provider is created on first request and reused until remove clears and discards it.
 * Devices with equal hashCode values share one provider.
 */
package com.torvovik.device;

import android.util.SparseArray;

/**
 * 数据处理器管理器
 */
class DataProviderManager {
    private static DataProviderManager instance;
    private final SparseArray<DataProvider> mManager;

    {
        mManager = new SparseArray<>();
    }

    private DataProviderManager() {
    }

    /**
     * Creation is lazy, guarded by a class lock with a second null check, so concurrent first
     * calls build only one manager.
     */
    public static DataProviderManager getInstance() {
        if (instance == null) {
            synchronized (DataProviderManager.class) {
                if (instance == null) {
                    instance = new DataProviderManager();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners and data are cleared before the entry is dropped. Anyone still holding the old
     * provider gets no more callbacks and sees empty stores.
     */
    public void remove(TorvovikDevice device) {
        DataProvider provider = mManager.get(device.hashCode());
        if (provider != null) {
            provider.clearListener();
            provider.clearData();
        }
        mManager.remove(device.hashCode());
    }

    public DataProvider getDataProvider(TorvovikDevice device) {
        DataProvider dataProvider = mManager.get(device.hashCode());
        if (dataProvider == null) {
            dataProvider = new DataProvider();
            mManager.put(device.hashCode(), dataProvider);
        }

        return dataProvider;
    }
}
