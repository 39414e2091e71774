// Stand-in for the IoT SDK's WiFiConfigResultRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.smart.gennec.utils.TByteUtil;

public class WiFiConfigResultRep extends Reps {
    public int type;

    @Override
    public void parseRep(byte[] rep) {
        // There is no try block here, so any exception from byte2ToInt reaches the caller.
        type = TByteUtil.byte2ToInt(rep);
        success = true;
    }
}
