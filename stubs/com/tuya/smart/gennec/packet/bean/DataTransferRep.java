// Stand-in for the IoT SDK's DataTransferRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class DataTransferRep extends Reps {

    public byte[] value;

    @Override
    public void parseRep(byte[] data) {
        // Stores the array reference as is; any input, null included, marks success.
        this.value = data;
        success = true;
    }
}
