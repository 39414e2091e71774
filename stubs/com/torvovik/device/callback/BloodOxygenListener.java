// Stands in for the Torvovik SDK's pulse-oximeter listener.
package com.torvovik.device.callback;

import com.torvovik.device.data.BloodOxygenData;

public interface BloodOxygenListener {
    void onBloodOxygenDataChanged(byte[] data, byte[] modulus);

    void onBloodOxygenDataChanged(BloodOxygenData data);
}
