// Stands in for the QN scale SDK's unit constants interface (QNBleApi implements it).
package com.qn.device.constant;

public interface QNUnit {
}
