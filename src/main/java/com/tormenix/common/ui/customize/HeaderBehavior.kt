/*
 * Mutable flags visible across this module; both start false.
 */
package com.tormenix.common.ui.customize

internal var isFlinging = false
internal var shouldBlockNestedScroll = false
