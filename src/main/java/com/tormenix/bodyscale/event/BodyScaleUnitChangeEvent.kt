/*
 * Declares an event type with no fields, identified only by its class.
 */
package com.tormenix.bodyscale.event

class BodyScaleUnitChangeEvent{
}
