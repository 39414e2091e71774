// Stands in for the QN scale SDK's delegate for apps that run the BLE transport themselves.
package com.qn.device.listener;

public interface QNBleProtocolDelegate {
}
