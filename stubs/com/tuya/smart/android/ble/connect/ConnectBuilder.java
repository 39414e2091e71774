// Stand-in for the IoT SDK's ConnectBuilder (com.tuya.smart.android.ble.connect): how to connect one BLE device.
package com.tuya.smart.android.ble.connect;

import com.tuya.smart.android.ble.connect.api.INotifyDelegate;
import com.tuya.smart.android.ble.connect.api.OnBleConnectStatusChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConnectBuilder {
    private String address;
    private final List<ConnectOptions.TuyaUUID> communicationServices = new ArrayList<>();
    private final List<ConnectOptions.TuyaUUID> notificationServices = new ArrayList<>();
    private INotifyDelegate notifyDelegate;
    private long timeout;
    private OnBleConnectStatusChangeListener statusChangedListener;

    public String getAddress() { return address; }
    public INotifyDelegate getNotifyDelegate() { return notifyDelegate; }
    public OnBleConnectStatusChangeListener getStatusChangedListener() { return statusChangedListener; }

    public static class Builder {
        private final ConnectBuilder b = new ConnectBuilder();

        public Builder setAddress(String address) { b.address = address; return this; }
        public Builder addCommunicationService(ConnectOptions.TuyaUUID uuid) { b.communicationServices.add(uuid); return this; }
        public Builder addNotificationService(ConnectOptions.TuyaUUID uuid) { b.notificationServices.add(uuid); return this; }
        public Builder setNotifyDelegate(INotifyDelegate delegate) { b.notifyDelegate = delegate; return this; }
        public Builder setTimeout(long timeout) { b.timeout = timeout; return this; }
        public Builder setStatusChangedListener(OnBleConnectStatusChangeListener listener) { b.statusChangedListener = listener; return this; }
        public ConnectBuilder build() { return b; }
    }
}
