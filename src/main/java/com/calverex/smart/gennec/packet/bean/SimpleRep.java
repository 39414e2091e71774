/*
 * Shared one-byte status parse: zero means status true, and success is set whenever data has a
 * first byte.
 */
package com.calverex.smart.gennec.packet.bean;

public class SimpleRep extends Reps {

    public boolean status;

    @Override
    public void parseRep(byte[] data) {
        try {
            status = (data[0] & 0xff) == 0;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
