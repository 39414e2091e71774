// Stand-in for the IoT SDK's UnbindForceRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class UnbindForceRep extends Reps {
    public boolean status;

    @Override
    public void parseRep(byte[] rep) {
        try{
            // Status byte 0 maps to true. An empty array throws, which leaves success false.
            status = (rep[0] & 0xff) == 0;
            success = true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
