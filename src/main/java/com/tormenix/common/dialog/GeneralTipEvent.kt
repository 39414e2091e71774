/*
 * An empty sealed event type that fills GeneralTipViewModel's event type parameter.
 */
package com.tormenix.common.dialog

sealed class GeneralTipEvent
