// Stand-in for the IoT SDK's OTAResultRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class OTAResultRep extends Reps {
    public int type;
    public int state;

    @Override
    public void parseRep(byte[] data) {
        try {
            this.type = data[0] & 0xff;
            // Types other than 0 or 1 leave success unset; state is the second byte.
            if (type == 0 || type == 1) {
                state = data[1] & 0xff;
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
