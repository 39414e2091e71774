// Stands in for the QN scale SDK's receiver of the phone's Bluetooth on/off broadcast.
package receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.constant.QNBLEState;
import com.qn.device.listener.QNBleStateListener;

public class BluetoothStateReceiver extends BroadcastReceiver {
    private QNBleStateListener listener;

    public void setStateListener(QNBleStateListener listener) { this.listener = listener; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        listener.onBleSystemState(state == BluetoothAdapter.STATE_ON ? QNBLEState.PoweredOn
                : state == BluetoothAdapter.STATE_OFF ? QNBLEState.PoweredOff : QNBLEState.Unknown);
    }
}
