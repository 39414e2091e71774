package com.tormenix.foodscale.event

/**
 * The type Close scan page event.
 */
class CloseScanPageEvent
