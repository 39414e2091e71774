/*
 * Carries an OTA upgrade progress value, which defaults to zero.
 */
package com.tormenix.module.entity

data class OtaUpgradeProgress
(var progress: Int = 0)
