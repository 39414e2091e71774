/*
 * Sealed root type for one-off events of the DFU screen.
 */
package com.tormenix.common.dfu

sealed class DfuEvent
