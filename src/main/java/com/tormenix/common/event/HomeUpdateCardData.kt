/*
 * Singleton object with no fields, so every use shares one instance.
 */
package com.tormenix.common.event

object HomeUpdateCardData
