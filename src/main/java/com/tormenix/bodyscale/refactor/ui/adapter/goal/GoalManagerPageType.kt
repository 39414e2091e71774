/*
 * Lists the two goal pages, each with a numeric type and a text tag.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

enum class GoalManagerPageType(val type: Int, val tag: String) {
    Weight(1, "WEIGHT"),
    BodyFat(2, "BODYFAT");

    val isWeight get() = this == Weight
}
