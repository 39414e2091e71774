// Stands in for the QN scale SDK's scale screen state enum.
package com.qn.device.constant;

public enum QNScreenState { OPEN, NEW_MODE_OPEN }
