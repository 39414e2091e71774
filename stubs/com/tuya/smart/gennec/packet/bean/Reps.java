// Stand-in for the IoT SDK's Reps (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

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
