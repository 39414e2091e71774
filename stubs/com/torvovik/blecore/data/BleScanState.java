// Stands in for the Torvovik BLE core's scan state.
package com.torvovik.blecore.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
