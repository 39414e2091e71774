package com.calverex.smart.gennec.packet.bean;

/**
 * Accepts any reply, including null, and only sets success to true.
 */
public class Time2ReqRep extends Reps {
    @Override
    public void parseRep(byte[] data) {
        success = true;
    }
}
