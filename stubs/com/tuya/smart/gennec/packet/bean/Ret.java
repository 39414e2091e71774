// Stand-in for the IoT SDK's Ret (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

/**
 * One received command: its function code, the device's sequence number (echoed as ack_sn in the
 * answer) and the parsed body.
 */
public class Ret {
    public int code;
    public int sn;
    public int ackSn;
    public Reps reps;

    @Override
    public String toString() {
        return "Ret{code=" + code + ", sn=" + sn + ", ackSn=" + ackSn + ", reps=" + reps + "}";
    }
}
