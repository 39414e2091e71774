// Stands in for the scale BLE SDK's VA scale connection. Devices are not rebuilt: nothing is
// connected, so each scale command reports it was not sent.
package com.dravanex.scale.measure.ble.va;

import android.content.Context;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.ota.jieli.OtaListener;
import java.util.List;

public class ScaleVAManagerService {
    private static final ScaleVAManagerService INSTANCE = new ScaleVAManagerService();
    public static ScaleVAManagerService getInstance(Context context) { return INSTANCE; }
    public void startConnect(Context context, BleScale scale, BleUser user) {}
    public void stopConnect() {}
    public boolean applyOta(byte[] data, OtaListener listener) { return false; }
    public boolean switchUser(BleUser user) { return false; }
    public boolean identifyWeight(double weightKg) { return false; }
    public boolean setBabyCarryingModelSwitch(boolean open) { return false; }
    public boolean setFatMeasurementSwitch(boolean open, boolean qnsFat) { return false; }
    public boolean deleteUser(List<Integer> userIndexes) { return false; }
}
