// Stands in for the scale BLE SDK's holder of the shared scale settings.
package com.dravanex.scale.config;

import com.dravanex.scale.model.BleScaleConfig;

public class ScaleConfigManager {
    private static final ScaleConfigManager INSTANCE = new ScaleConfigManager();
    private BleScaleConfig scaleConfig = new BleScaleConfig();
    public static ScaleConfigManager getInstance() { return INSTANCE; }
    public BleScaleConfig getScaleConfig() { return scaleConfig; }
    public void setScaleConfig(BleScaleConfig scaleConfig) { this.scaleConfig = scaleConfig; }
}
