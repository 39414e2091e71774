/*
 * Keeps the raw reply array as value without copying and always reports success.
 */
package com.calverex.smart.gennec.packet.bean;

public class DataTransferRep extends Reps {

    public byte[] value;

    @Override
    public void parseRep(byte[] data) {
        this.value = data;
        success = true;
    }
}
