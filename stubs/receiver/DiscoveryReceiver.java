// Stands in for the QN scale SDK's receiver of scan broadcasts: passes scan start, stop and failure on.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;

public class DiscoveryReceiver extends BroadcastReceiver {
    private QNBleDeviceDiscoveryListener listener;

    public DiscoveryReceiver(QNBleDeviceDiscoveryListener listener, Handler handler, Context context) {
        this.listener = listener;
    }

    public void release() { listener = null; }

    public void stopScan() {
        if (listener != null) {
            listener.onStopScan();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "action_start_scan": listener.onStartScan(); break;
            case "action_stop_scan": listener.onStopScan(); break;
            case "action_scan_fail": listener.onScanFail(intent.getIntExtra("code", 0)); break;
            default: break;
        }
    }
}
