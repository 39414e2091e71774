/*
 * Adapter view-type ids; value is what each bean's itemType holds.
 */
package com.tormenix.health.ui.adapters

enum class SafetyVerificationPageType(val value:Int) {

    Title(1),
    Content(2),
    Start(3),
    Add(4),
}
