/*
 * Numeric log category codes and the default tag string for log entries.
 */
package com.tormenix.module.logan

object LogConstant {
    /** error */
    const val LOG_TYPE_ERROR = 1

    /** action */
    const val LOG_TYPE_ACTION = 2

    /** network */
    const val LOG_TYPE_NETWORK = 3

    const val DEFAULT_TAG = "Acme Vitals"
}
