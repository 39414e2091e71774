// Stands in for the QN scale SDK's kitchen scale settings.
package com.qn.device.out;

public class QNBleKitchenConfig {
}
