/*
 * Event type for the common tip view model; it declares none.
 */
package com.tormenix.bodyscale.viewmodel

sealed class CommonTipEvent {}
