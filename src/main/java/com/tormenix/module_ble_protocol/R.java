package com.tormenix.module_ble_protocol;

public final class R {
  private R() {}
}
