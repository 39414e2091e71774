/*
 * Thread-safe counter: getSn increments before returning, so after resetSn the first number is 1.
 */
package com.calverex.smart.gennec.sender;

import java.util.concurrent.atomic.AtomicInteger;

public class SnAck {
    private AtomicInteger sn = new AtomicInteger(0);
    public int getSn(){
        return sn.incrementAndGet();
    }

    public void resetSn(){
        sn.set(0);
    }
}
