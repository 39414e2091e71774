/*
 * Declares no members; receivers can tell it apart only by class.
 */
package com.tormenix.module_ring.event

class RingSpo2UpdateEvent
