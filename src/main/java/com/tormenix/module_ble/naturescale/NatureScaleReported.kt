/*
 * Empty open base for report objects passed to NatureScaleManager.receiverDeviceReporter and on to
 * the registered operation.
 */
package com.tormenix.module_ble.naturescale

open class NatureScaleReported {
}
