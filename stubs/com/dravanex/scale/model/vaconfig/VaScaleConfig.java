// Stands in for the scale BLE SDK's VA scale settings.
package com.dravanex.scale.model.vaconfig;

public class VaScaleConfig {
    private Buzzer buzzerSetting;
    public void setBuzzerSetting(Buzzer v) { buzzerSetting = v; }
}
