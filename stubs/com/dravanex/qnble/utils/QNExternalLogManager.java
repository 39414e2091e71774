// Stands in for the scale BLE SDK's forwarder of its log lines to the app.
package com.dravanex.qnble.utils;

public class QNExternalLogManager {
    public interface QNExternalLogListener {
        void onLog(String log);
    }

    private static final QNExternalLogManager INSTANCE = new QNExternalLogManager();
    private QNExternalLogListener listener;

    public static QNExternalLogManager getInstance() { return INSTANCE; }

    public void setQnExternalLogListener(QNExternalLogListener listener) { this.listener = listener; }
}
