// Stand-in for the IoT SDK's SimpleRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class SimpleRep extends Reps {

    public boolean status;

    @Override
    public void parseRep(byte[] data) {
        try {
            // A first byte of 0 sets status. A missing byte throws, and success stays unset.
            status = (data[0] & 0xff) == 0;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
