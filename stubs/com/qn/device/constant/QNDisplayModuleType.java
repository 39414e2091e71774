// Stands in for the QN scale SDK's display module type enum.
package com.qn.device.constant;

public enum QNDisplayModuleType { SIMPLE }
