/*
 * Device type that adds no fields of its own and uses only what BaseBleDevice provides.
 */
package com.tormenix.module_ble.entiy;

import com.tormenix.module.entity.BaseBleDevice;

public class BooldPreDevice extends BaseBleDevice {
}
