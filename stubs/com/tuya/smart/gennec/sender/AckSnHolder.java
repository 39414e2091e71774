// Stand-in for the IoT SDK's AckSnHolder (com.tuya.smart.gennec.sender): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.sender;

import java.util.HashMap;

/**
 * Holds one sequence counter per device, keyed by mac, shared through a single process-wide
 * instance.
 */
public class AckSnHolder {

    private final static Object object = new Object();

    private HashMap<String,SnAck> deviceSnAck = new HashMap<>();

    private AckSnHolder() {}

    public static AckSnHolder getInstance() {
        return AckSnHolder.Inner.holder;
    }

    /**
     * An unknown mac returns 0 and creates no entry. Counting starts only after resetSn.
     */
    public int getSn(String mac){
        synchronized (object) {
            SnAck ack = deviceSnAck.get(mac);
            return ack==null ? 0: ack.getSn();
        }
    }

    public void resetSn(String mac){
        synchronized (object) {
            SnAck ack = deviceSnAck.get(mac);
            if (ack == null) {
                ack = new SnAck();
                deviceSnAck.put(mac,ack);
            }
            ack.resetSn();
        }
    }

    /**
     * The holder class defers creating the instance to first use, and class loading makes that
     * thread-safe.
     */
    public static class Inner {
        private final static AckSnHolder holder = new AckSnHolder();
    }

}
