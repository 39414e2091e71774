// Stand-in for the IoT SDK's PairRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

public class PairRep extends Reps {

    public boolean bindStatus;

    @Override
    public void parseRep(byte[] data) {
        try {
            // Codes 0 and 2 both count as bound; every other code means not bound.
            bindStatus = (data[0] & 0xff) == 0 || (data[0] & 0xff) == 2;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
