// Stands in for the QN scale SDK's phone Bluetooth state enum (callers use its ordinal).
package com.qn.device.constant;

public enum QNBLEState { Unknown, Unsupported, Unauthiorized, PoweredOff, PoweredOn }
