// Stands in for the QN scale SDK's receiver of connection broadcasts; keeps the device, the app's
// connection listener and the pending Wi-Fi settings.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNWiFiConfig;

public class ConnectionStateReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNBleConnectionChangeListener listener;
    private QNWiFiConfig wiFiConfig;

    public void setDevice(QNBleDevice device) { this.device = device; }
    public void setConnectionChangeListener(QNBleConnectionChangeListener listener) { this.listener = listener; }
    public QNWiFiConfig getWiFiConfig() { return wiFiConfig; }
    public void setWiFiConfig(QNWiFiConfig wiFiConfig) { this.wiFiConfig = wiFiConfig; }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
