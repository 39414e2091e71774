// Stand-in for the IoT SDK's SnAck (com.tuya.smart.gennec.sender): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.sender;

import java.util.concurrent.atomic.AtomicInteger;

public class SnAck {
    private AtomicInteger sn = new AtomicInteger(0);
    public int getSn(){
        // The counter increments before returning, so the first number after a reset is 1.
        return sn.incrementAndGet();
    }

    public void resetSn(){
        sn.set(0);
    }
}
