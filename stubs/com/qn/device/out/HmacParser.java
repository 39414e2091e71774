// Stands in for the QN scale SDK's reading of a measurement's hmac (the packed JSON that YLPacker
// stands in for): the device, the scale-side user, the measure method and eight-electrode resistances.
package com.qn.device.out;

import android.util.Pair;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.EightResistanceData;
import com.yl.pack.YLPacker;
import org.json.JSONException;
import org.json.JSONObject;

class HmacParser {
    static QNBleDevice parseDevice(String hmac) throws JSONException {
        JSONObject o = new JSONObject(YLPacker.unpack(hmac));
        return new QNBleDevice().initWithModelIdAndMac(o.optString("model_id"), o.optString("mac"));
    }

    static BleUser toBleUser(QNUser user, boolean userScale) {
        return user.toBleUser(user, userScale);
    }

    static int getMeasureMethod(QNUser user, QNBleDevice device) {
        return user.isSelfhoodValid() ? user.getSelfhood() : device.getDefaultAlgorithm();
    }

    static Pair<EightResistanceData, EightResistanceData> parseEightResistance(String hmac, String prevHmac) {
        return new Pair<>(new EightResistanceData(), new EightResistanceData());
    }
}
