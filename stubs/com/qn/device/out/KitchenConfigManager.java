// Stands in for the QN scale SDK's holder of the kitchen scale settings.
package com.qn.device.out;

class KitchenConfigManager {
    private static final KitchenConfigManager INSTANCE = new KitchenConfigManager();
    private QNBleKitchenConfig kitchenConfig;
    static KitchenConfigManager getInstance() { return INSTANCE; }
    void setKitchenConfig(QNBleKitchenConfig config) { kitchenConfig = config; }
}
