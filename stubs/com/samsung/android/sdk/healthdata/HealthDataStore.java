// Stands in for Samsung Health Data SDK's store connection: connectService answers the listener
// with onConnected at once, disconnectService with onDisconnected. Data lives in this process
// only (see HealthDataResolver).
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final Context context;
    private final ConnectionListener listener;
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void connectService() {
        connected = true;
        if (listener != null) listener.onConnected();
    }

    public void disconnectService() {
        if (!connected) return;
        connected = false;
        if (listener != null) listener.onDisconnected();
    }

    Context getContext() {
        return context;
    }
}
