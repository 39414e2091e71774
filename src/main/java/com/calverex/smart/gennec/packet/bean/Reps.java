package com.calverex.smart.gennec.packet.bean;

/**
 * Parsed body of one device reply or report. parseRep sets success once the body was read.
 */
public abstract class Reps {
    protected boolean success = false;

    public abstract void parseRep(byte[] data);

    public boolean success() {
        return success;
    }
}
