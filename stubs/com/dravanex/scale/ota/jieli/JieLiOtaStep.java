// Stands in for the scale BLE SDK's OTA step.
package com.dravanex.scale.ota.jieli;

public enum JieLiOtaStep { FIRST, SECOND }
