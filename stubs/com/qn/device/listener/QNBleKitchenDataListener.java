// Stands in for the QN scale SDK's kitchen scale listener (no caller implements a method of it).
package com.qn.device.listener;

public interface QNBleKitchenDataListener {
}
