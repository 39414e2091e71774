// Stands in for the scale BLE SDK's decoder callback.
package com.dravanex.scale.decoder;

import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.ScaleMeasuredBean;

public interface MeasureCallback {
    void onGetRealTimeWeight(double weight, double resistance);
    void getStableWeightData(double weight, int resistance);
    void onGetData(ScaleMeasuredBean bean, BleScale scale);
}
