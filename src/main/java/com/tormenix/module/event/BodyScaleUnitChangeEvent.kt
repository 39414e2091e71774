/*
 * Empty marker class: only its type carries meaning, since instances hold no data.
 */
package com.tormenix.module.event

class BodyScaleUnitChangeEvent
