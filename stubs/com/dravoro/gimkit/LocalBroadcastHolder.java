// Stands in for the GimKit SDK's holder of the app's LocalBroadcastManager.
package com.dravoro.gimkit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class LocalBroadcastHolder {
    static LocalBroadcastManager localBroadcastManager;
}
