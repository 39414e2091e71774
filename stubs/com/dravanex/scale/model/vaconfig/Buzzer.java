// Stands in for the scale BLE SDK's buzzer setting.
package com.dravanex.scale.model.vaconfig;

public enum Buzzer { ENABLE, DISABLE, NO_SET }
