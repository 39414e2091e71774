/*
 * Lists the result row kinds and the Int keys used to look up their layouts.
 */
package com.tormenix.health.ui.adapters

enum class SafetyVerificationResultType(val value: Int) {
    Header(1), BoldMsg(2), HintMsg(3), Email(4), State(5), Empty(6)
}
