// Stand-in for the IoT SDK's Time1ReqRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class Time1ReqRep extends Reps {
    @Override
    public void parseRep(byte[] data) {
        // The reply body is ignored; any data, null included, counts as success.
        success = true;
    }
}
