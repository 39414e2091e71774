/*
 * A mutable description of a target module: its type plus optional left, center and right string
 * pairs, null unless set.
 */
package com.tormenix.bodyscale.refactor.ui.bean

import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType

data class TargetModuleBean(
    var targetModuleType: TargetModuleType,
    var leftPair: Pair<String, String>? = null,
    var centerPair: Pair<String, String>? = null,
    var rightPair: Pair<String, String>? = null,
)
