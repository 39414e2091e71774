/*
 * bindStatus is true when the first reply byte is 0 or 2; any other value gives false, with
 * success still true.
 */
package com.calverex.smart.gennec.packet.bean;

public class PairRep extends Reps {

    public boolean bindStatus;

    @Override
    public void parseRep(byte[] data) {
        try {
            bindStatus = (data[0] & 0xff) == 0 || (data[0] & 0xff) == 2;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
