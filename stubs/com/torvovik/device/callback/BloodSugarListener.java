// Stands in for the Torvovik SDK's blood-sugar meter listener.
package com.torvovik.device.callback;

import com.torvovik.device.data.BloodSugarData;

public interface BloodSugarListener {
    void onSuccess(BloodSugarData data);

    void onError(int error);
}
