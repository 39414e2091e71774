/*
 * Enumerates four device kinds: BODYSCALE, TAPE, RUNING and ALL.
 */
package com.tormenix.module_ble;

public enum DevType {
    BODYSCALE,
    TAPE,
    RUNING,
    ALL,
}
