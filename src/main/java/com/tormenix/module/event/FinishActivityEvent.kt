/*
 * Empty event class; receivers react to its type alone, since it carries no data.
 */
package com.tormenix.module.event

class FinishActivityEvent {
}
