// Stand-in for the IoT SDK's DpsSendRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class DpsSendRep extends Reps {

    public boolean status;

    @Override
    public void parseRep(byte[] data) {
        try {
            // A status byte of 0 means true. Null or empty data throws, and success stays unset.
            status = (data[0] & 0xff) == 0;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
