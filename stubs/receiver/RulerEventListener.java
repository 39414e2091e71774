// Stands in for the QN scale SDK's receiver of tape measure broadcasts.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.out.QNBleRulerDevice;

public class RulerEventListener extends BroadcastReceiver {
    private QNBleRulerListener listener;
    private QNBleRulerDevice device;

    public void setRulerListener(QNBleRulerListener listener) { this.listener = listener; }
    public void setDevice(QNBleRulerDevice device) { this.device = device; }
    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("com.dravanex.tape.BROADCAST_TAPE_DATA"));
    }
    public void unregister(Context context) { LocalBroadcastManager.getInstance(context).unregisterReceiver(this); }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
