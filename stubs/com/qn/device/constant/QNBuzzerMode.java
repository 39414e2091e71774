// Stands in for the QN scale SDK's buzzer setting enum.
package com.qn.device.constant;

public enum QNBuzzerMode { DEFAULT, OPEN, CLOSE }
