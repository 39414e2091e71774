// Stands in for the QN scale SDK's log listener.
package com.qn.device.listener;

public interface QNLogListener {
    void onLog(String log);
}
