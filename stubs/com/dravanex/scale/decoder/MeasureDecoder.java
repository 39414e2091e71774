// Stands in for the scale BLE SDK's decoder base: holds scale, user, callback and measure state, and
// builds the measurement a decoder found.
package com.dravanex.scale.decoder;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import java.util.Date;
import java.util.UUID;

public abstract class MeasureDecoder {
    protected final BleScale mScale;
    protected final BleUser mUser;
    protected final MeasureCallback mCallback;
    protected int mBleState;

    protected MeasureDecoder(BleScale scale, BleUser user, MeasureCallback callback) {
        mScale = scale;
        mUser = user;
        mCallback = callback;
    }

    public abstract void decodeData(UUID characteristicUUID, byte[] value);

    public abstract void decodeBroadcastData(ScanResult result);

    public abstract void doOnDestroy();

    protected void changeMeasureState(int state) {
        mBleState = state;
    }

    protected BleScaleData buildData(double weight, Date measureTime, int resistance50, int resistance500, boolean hasResistance) {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.setMeasureTime(measureTime);
        data.setMac(mScale.getMac());
        if (hasResistance) {
            data.setResistance50(resistance50);
            data.setResistance500(resistance500);
        }
        return data;
    }

    protected ScaleMeasuredBean buildBean(BleScaleData data, BleUser user) {
        if (user != null) {
            data.init(user.getAlgorithm(), user, 0);
        }
        ScaleMeasuredBean bean = new ScaleMeasuredBean();
        bean.setData(data);
        bean.setUser(user);
        return bean;
    }
}
